// Stand-in for the game's BiomeSource: the stand-in world's, plains with desert where z mod 512 < 128.
package net.minecraft;

/** Gives the biome at biome coordinates (a block's divided by 4). */
public class class_1966 {
  public class_6880<class_1959> method_38109(int x, int y, int z, class_6544.class_6552 sampler) {
    String biome = Math.floorMod(z, 128) < 32 ? "desert" : "plains";
    return new class_6880<>(class_2960.method_60655("minecraft", biome), class_7924.field_41236);
  }
}
