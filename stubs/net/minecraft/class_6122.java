// Stand-in for the game's HeightProvider: only a constant height, written {"absolute": y}.
package net.minecraft;

import com.mojang.serialization.Codec;

/** A start height. */
public record class_6122(int absolute) {
  /**
   * Only {"absolute": y} reads; the game also takes above_bottom, below_top and typed providers.
   */
  public static final Codec<class_6122> field_31540 =
      Codec.intRange(Integer.MIN_VALUE, Integer.MAX_VALUE).fieldOf("absolute").codec()
          .xmap(class_6122::new, class_6122::absolute);

  /** The height; a constant needs neither the random nor the context. */
  public int method_35391(class_5819 random, class_5868 context) {
    return absolute;
  }
}
