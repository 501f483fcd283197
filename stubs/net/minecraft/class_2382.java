// Stand-in for the game's Vec3i.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.List;

/** Three integer coordinates. */
public class class_2382 {
  public static final class_2382 field_11176 = new class_2382(0, 0, 0);
  private final int x;
  private final int y;
  private final int z;

  public class_2382(int x, int y, int z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  /** Reads [x, y, z], each from -maxAbs to maxAbs. */
  public static Codec<class_2382> method_39677(int maxAbs) {
    return Codec.intRange(-maxAbs, maxAbs).listOf().comapFlatMap(xyz -> xyz.size() == 3
        ? DataResult.success(new class_2382(xyz.get(0), xyz.get(1), xyz.get(2)))
        : DataResult.error(() -> "Not three coordinates: " + xyz),
        v -> List.of(v.x, v.y, v.z));
  }

  public int method_10263() {
    return x;
  }

  public int method_10264() {
    return y;
  }

  public int method_10260() {
    return z;
  }
}
