// Stand-in for the game's StructurePlacementType.
package net.minecraft;

import com.mojang.serialization.MapCodec;

/** A registered kind of placement. */
public interface class_6875<P extends class_6874> {
  MapCodec<P> codec();
}
