// Stand-in for the game's NoiseConfig.
package net.minecraft;

/** The world's noise. */
public class class_7138 {
  /**
   * A new empty sampler each call; the game returns the one it built.
   */
  public class_6544.class_6552 method_42371() {
    return new class_6544.class_6552();
  }
}
