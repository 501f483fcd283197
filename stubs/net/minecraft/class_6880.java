// Stand-in for the game's RegistryEntry: an identifier, resolved in its registry when used.
package net.minecraft;

import com.mojang.serialization.Codec;

/** A registry entry by identifier. */
public record class_6880<T>(class_2960 id, class_2378<T> registry) {
  /** Reads an identifier as an entry of registry. */
  public static <T> Codec<class_6880<T>> codec(class_2378<T> registry) {
    return class_2960.field_25139.xmap(id -> new class_6880<>(id, registry), class_6880::id);
  }

  /**
   * Looks the id up on each call; the game's entry holds its bound value.
   */
  public T comp_349() {
    return registry.method_10223(id);
  }
}
