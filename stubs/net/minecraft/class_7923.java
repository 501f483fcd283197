// Stand-in for the game's Registries.
package net.minecraft;

/** The game's fixed registries. */
public final class class_7923 {
  public static final class_2378<class_7151<?>> field_41147 = new class_2378<>();
  public static final class_2378<class_6875<?>> field_41145 = new class_2378<>();
}
