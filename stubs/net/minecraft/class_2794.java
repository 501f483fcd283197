// Stand-in for the game's ChunkGenerator: the stand-in world, a plain of stone up to y 64 with a
// sea (stone up to y 50, water up to y 62) wherever block x mod 512 is below 128.
package net.minecraft;

import java.util.Arrays;

/** The terrain of the stand-in world. */
public class class_2794 {
  private static final class_2680 STONE = new class_2680(new class_3610(true));
  private static final class_2680 WATER = new class_2680(new class_3610(false));

  /** The column of blocks at x, z. */
  public class_4966 method_26261(int x, int z, class_5539 world, class_7138 noise) {
    class_2680[] states = new class_2680[method_18028(x, z, null, world, noise) + 1];
    Arrays.fill(states, STONE);
    if (isSea(x)) {
      Arrays.fill(states, 51, states.length, WATER);
    }
    return new class_4966(states);
  }

  /** The height of the top block at x, z, water included. */
  public int method_18028(int x, int z, class_2902.class_2903 type, class_5539 world,
                          class_7138 noise) {
    // type is ignored, though the game's heights depend on it.
    return isSea(x) ? 62 : 64;
  }

  private static boolean isSea(int x) {
    return Math.floorMod(x, 512) < 128;
  }
}
