// Stand-in for the game's SpreadType: how a start's offset in its cell is drawn.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

/** Linear: one draw below the bound; triangular: the mean of two. */
public enum class_6873 {
  field_36421, field_36422;

  public static final Codec<class_6873> field_36423 = Codec.STRING.comapFlatMap(
      name -> name.equals("linear") ? DataResult.success(field_36421)
          : name.equals("triangular") ? DataResult.success(field_36422)
          : DataResult.error(() -> "Unknown spread type " + name),
      type -> type == field_36421 ? "linear" : "triangular");

  public int method_40173(class_5819 random, int bound) {
    return this == field_36421 ? random.method_43048(bound)
        : (random.method_43048(bound) + random.method_43048(bound)) / 2;
  }
}
