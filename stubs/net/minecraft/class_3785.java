// Stand-in for the game's StructurePool: only named, through its holder.
package net.minecraft;

import com.mojang.serialization.Codec;

/** A jigsaw pool. */
public final class class_3785 {
  /**
   * Reads an identifier only; the game also accepts an inline pool.
   */
  public static final Codec<class_6880<class_3785>> field_24954 = class_6880.codec(new class_2378<>());
}
