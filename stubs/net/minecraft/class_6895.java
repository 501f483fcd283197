// Stand-in for the game's RegistryCodecs.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.List;

/** Codecs of registry entry lists. */
public final class class_6895 {
  private class_6895() {
  }

  /** Reads one identifier or a list of them as entries of registry; elements are not inlined. */
  public static <E> Codec<class_6885<E>> method_40341(class_2378<E> registry, Codec<E> elementCodec) {
    Codec<class_6880<E>> entry = class_6880.codec(registry);
    // A "#tag" reference is not read as a tag here, unlike the game.
    return json -> (json.isJsonArray() ? entry.listOf() : entry.xmap(List::of, list -> list.get(0)))
        .parse(json).map(class_6885::new);
  }
}
