// Stand-in for the game's RegistryKeys: here the registries of the data packs themselves.
package net.minecraft;

/** The registries that data packs fill. */
public final class class_7924 {
  public static final class_2378<class_1959> field_41236 = new class_2378<>();
  public static final class_2378<class_3195> field_41246 = new class_2378<>();
  public static final class_2378<class_7059> field_41248 = new class_2378<>();
}
