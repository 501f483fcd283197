// Stand-in for the game's CheckerboardBiomeSource: the given biomes in turn, in squares.
package net.minecraft;

/** Lays the given biomes in squares of 2^scale biome cells. */
public class class_1973 extends class_1966 {
  private final class_6885<class_1959> biomes;
  private final int scale;

  public class_1973(class_6885<class_1959> biomes, int scale) {
    this.biomes = biomes;
    this.scale = scale;
  }

  @Override
  public class_6880<class_1959> method_38109(int x, int y, int z, class_6544.class_6552 sampler) {
    int square = Math.floorMod((x >> scale) + (z >> scale), biomes.entries().size());
    return biomes.entries().get(square);
  }
}
