// Stand-in for the game's ChunkRandom: seeds a random from the world seed, a region and a salt.
package net.minecraft;

/** A random seeded per region of the world. */
public class class_2919 implements class_5819 {
  private final class_5819 base;

  public class_2919(class_5819 base) {
    this.base = base;
  }

  /** Seeds this random for region x, z of the world and the given salt. */
  public void method_12665(long worldSeed, int regionX, int regionZ, int salt) {
    // The game adds the region terms to the world seed instead, so starts here differ from the
    // game's.
    method_43052(worldSeed ^ (regionX * 0x9E3779B97F4A7C15L + regionZ * 0xC2B2AE3D27D4EB4FL + salt));
  }

  @Override
  public int method_43048(int bound) {
    return base.method_43048(bound);
  }

  @Override
  public void method_43052(long seed) {
    base.method_43052(seed);
  }
}
