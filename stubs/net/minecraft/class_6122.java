// Stand-in for the game's HeightProvider: kept as read.
package net.minecraft;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

/** A height provider's JSON. */
public record class_6122(JsonElement json) {
  public static final Codec<class_6122> field_31540 = json -> DataResult.success(new class_6122(json));
}
