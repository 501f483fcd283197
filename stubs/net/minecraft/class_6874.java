// Stand-in for the game's StructurePlacement: the "type" dispatch codec and the start check.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.Optional;

/** Where the starts of a structure set may lie. */
public abstract class class_6874 {
  /** Reads a placement of any registered type, named under "type". */
  public static final Codec<class_6874> CODEC =
      class_7923.field_41145.method_39673().dispatch("type", class_6874::method_40166, class_6875::codec);

  /**
   * Drops every argument, which the game keeps for its later checks.
   */
  protected class_6874(class_2382 locateOffset, class_7154 frequencyReductionMethod, float frequency,
                       int salt, Optional<class_7152> exclusionZone) {
  }

  /** The mod passes frequency 1 and no exclusion zone, so only the start check is left. */
  public boolean method_41639(class_7869 calculator, int chunkX, int chunkZ) {
    return method_40168(calculator, chunkX, chunkZ);
  }

  protected abstract boolean method_40168(class_7869 calculator, int chunkX, int chunkZ);

  public abstract class_6875<?> method_40166();

  /** How the frequency is applied. */
  public enum class_7154 {
    field_37782
  }

  /** The game's own exclusion zone. */
  public static final class class_7152 {
  }
}
