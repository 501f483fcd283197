// Stand-in for the game's StructurePlacementCalculator: the world seed and the sets' starts.
package net.minecraft;

/** Answers where structure sets start, for one world seed. */
public record class_7869(long method_46714) {
  /** Tells whether set has a start within range chunks of centerX, centerZ. */
  public boolean method_46709(class_6880<class_7059> set, int centerX, int centerZ, int range) {
    class_6874 placement = set.comp_349().placement();
    for (int x = centerX - range; x <= centerX + range; x++) {
      for (int z = centerZ - range; z <= centerZ + range; z++) {
        if (placement.method_40168(this, x, z)) {
          return true;
        }
      }
    }
    return false;
  }
}
