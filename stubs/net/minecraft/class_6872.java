// Stand-in for the game's RandomSpreadStructurePlacement.
package net.minecraft;

import java.util.Optional;

/** One start per cell of spacing chunks. */
public abstract class class_6872 extends class_6874 {
  protected class_6872(class_2382 locateOffset, class_7154 frequencyReductionMethod, float frequency,
                       int salt, Optional<class_7152> exclusionZone, int spacing, int separation,
                       class_6873 spreadType) {
    // Spacing, separation and spread type are not kept, unlike the game.
    super(locateOffset, frequencyReductionMethod, frequency, salt, exclusionZone);
  }

  /** The start chunk of the cell that holds chunk x, z. */
  public abstract class_1923 method_40169(long seed, int x, int z);
}
