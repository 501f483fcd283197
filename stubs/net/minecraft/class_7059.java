// Stand-in for the game's StructureSet: weighted structures and their placement.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;

/** Structures that share one placement. */
public record class_7059(List<class_7060> structures, class_6874 placement) {
  public static final Codec<class_7059> field_37195 = RecordCodecBuilder.create(i -> i.group(
      class_7060.CODEC.listOf().fieldOf("structures").forGetter(class_7059::structures),
      class_6874.CODEC.fieldOf("placement").forGetter(class_7059::placement))
      .apply(i, class_7059::new));

  /** A structure and its weight in the set. */
  public record class_7060(class_6880<class_3195> structure, int weight) {
    /**
     * Structure is read by identifier only; the game also allows it inline.
     */
    static final Codec<class_7060> CODEC = RecordCodecBuilder.create(i -> i.group(
        class_6880.codec(class_7924.field_41246).fieldOf("structure").forGetter(class_7060::structure),
        Codec.intRange(1, Integer.MAX_VALUE).fieldOf("weight").forGetter(class_7060::weight))
        .apply(i, class_7060::new));
  }
}
