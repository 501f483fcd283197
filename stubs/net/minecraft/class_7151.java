// Stand-in for the game's StructureType.
package net.minecraft;

import com.mojang.serialization.MapCodec;

/** A registered kind of structure. */
public interface class_7151<S extends class_3195> {
  MapCodec<S> codec();
}
