// Stand-in for the game's DimensionPadding.
package net.minecraft;

/** Space kept free at the top and bottom of the world. */
public final class class_9778 {
  public static final class_9778 NONE = new class_9778();
}
