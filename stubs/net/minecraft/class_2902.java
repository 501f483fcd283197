// Stand-in for the game's Heightmap.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

/** Heightmaps. */
public class class_2902 {
  /** The kinds of heightmap, read by name. */
  public enum class_2903 {
    field_13194;

    /**
     * Only WORLD_SURFACE_WG reads here; the game knows several more heightmap types.
     */
    public static final Codec<class_2903> field_24772 = Codec.STRING.comapFlatMap(
        name -> name.equals("WORLD_SURFACE_WG") ? DataResult.success(field_13194)
            : DataResult.error(() -> "Unknown heightmap type " + name),
        type -> "WORLD_SURFACE_WG");
  }
}
