// Stand-in for the game's Registry: entries by identifier.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.HashMap;
import java.util.Map;

/** Entries of one kind, each under an identifier. */
public class class_2378<T> {
  private final Map<class_2960, T> entries = new HashMap<>();

  /** Registers entry under id and returns it. */
  public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
    // A repeated id overwrites here; the game throws.
    registry.entries.put(id, entry);
    return entry;
  }

  public T method_10223(class_2960 id) {
    return entries.get(id);
  }

  /** Reads an identifier as the entry registered under it. */
  public Codec<T> method_39673() {
    return class_2960.field_25139.comapFlatMap(id -> entries.containsKey(id)
        ? DataResult.success(entries.get(id)) : DataResult.error(() -> "Unknown key " + id), null);
  }
}
