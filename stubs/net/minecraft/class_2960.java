// Stand-in for the game's Identifier.
package net.minecraft;

import com.mojang.serialization.Codec;

/** A namespaced name, written namespace:path. */
public record class_2960(String namespace, String path) {
  public static final Codec<class_2960> field_25139 =
      Codec.STRING.xmap(class_2960::method_60654, class_2960::toString);

  public static class_2960 method_60655(String namespace, String path) {
    return new class_2960(namespace, path);
  }

  /** Reads namespace:path, or a path alone in the minecraft namespace. */
  public static class_2960 method_60654(String id) {
    // Any characters pass here; the game rejects invalid ones.
    int colon = id.indexOf(':');
    return colon < 0 ? new class_2960("minecraft", id)
        : new class_2960(id.substring(0, colon), id.substring(colon + 1));
  }

  @Override
  public String toString() {
    return namespace + ":" + path;
  }
}
