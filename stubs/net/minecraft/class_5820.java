// Stand-in for the game's CheckedRandom.
package net.minecraft;

import java.util.Random;

/** A random from a seed. */
public class class_5820 extends Random implements class_5819 {
  /**
   * The game's version throws when two threads use it at once; this one never does.
   */
  public class_5820(long seed) {
    super(seed);
  }

  @Override
  public int method_43048(int bound) {
    return nextInt(bound);
  }

  @Override
  public void method_43052(long seed) {
    setSeed(seed);
  }
}
