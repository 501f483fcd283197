// Stand-in for the game's jigsaw generator: it assembles no pieces and only places the start.
package net.minecraft;

import java.util.Optional;

/** Starts jigsaw structures. */
public final class class_3778 {
  private class_3778() {
  }

  /** The start at pos, raised by the heightmap's height at that x, z when one is given. */
  public static Optional<class_3195.class_7150> method_30419(
      class_3195.class_7149 ctx, class_6880<class_3785> startPool, Optional<class_2960> startJigsawName,
      int size, class_2338 pos, boolean useExpansionHack,
      Optional<class_2902.class_2903> projectStartToHeightmap, int maxDistanceFromCenter,
      class_8891 aliasLookup, class_9778 dimensionPadding, class_9822 liquidSettings) {
    // Pool, size and distance go unused; the game's generator builds pieces with them.
    int y = pos.method_10264() + projectStartToHeightmap.map(type -> ctx.comp_562().method_18028(
        pos.method_10263(), pos.method_10260(), type, ctx.comp_569(), ctx.comp_564())).orElse(0);
    return Optional.of(new class_3195.class_7150(
        new class_2338(pos.method_10263(), y, pos.method_10260())));
  }
}
