// Stand-in for the game's Codecs.
package net.minecraft;

import com.mojang.serialization.Codec;

/** Common codecs. */
public final class class_5699 {
  public static final Codec<Integer> field_33441 = Codec.intRange(0, Integer.MAX_VALUE);
}
