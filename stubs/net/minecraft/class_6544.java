// Stand-in for the game's MultiNoiseUtil: the stand-in world samples no noise.
package net.minecraft;

/** Noise sampling. */
public final class class_6544 {
  /** The sampler handed to biome sources. */
  public static final class class_6552 {
  }
}
