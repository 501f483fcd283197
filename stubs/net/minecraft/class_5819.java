// Stand-in for the game's Random.
package net.minecraft;

/** A seeded source of random numbers. */
public interface class_5819 {
  /** A number from 0 to bound - 1. */
  int method_43048(int bound);

  void method_43052(long seed);
}
