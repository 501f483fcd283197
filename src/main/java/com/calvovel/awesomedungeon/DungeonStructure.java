/*
 * A jigsaw structure type whose codec limits size to at most 20. When the configuration switches
 * its identifier off, the structure still decodes but has no valid biomes. A start is accepted
 * only if canGenerate passes two checks. The first is a biome check over maxDistanceFromCenter
 * converted to chunks. The second is a fluid check at the initial start position, which in the
 * test turns away sea chunks.
 */
package com.calvovel.awesomedungeon;

import com.mojang.serialization.MapCodec;
import java.util.Optional;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3785;
import net.minecraft.class_6122;
import net.minecraft.class_6880;
import net.minecraft.class_7151;
import net.minecraft.class_9778;
import net.minecraft.class_9822;

/**
 * The structure type {@code awesomedungeon:dungeon}: a jigsaw structure that starts on dry land,
 * with its biomes all around.
 */
public class DungeonStructure extends AwesomeStructure {
  /**
   * The test shows 20 as the upper bound of size: 21 fails with "outside of range [0:20]".
   * Configuration::isEnabled decides whether the decoded structure keeps its biomes.
   */
  public static final MapCodec<DungeonStructure> CODEC =
      getDefaultCodec(20, 128, Configuration::isEnabled, DungeonStructure::new);

  /**
   * Takes the decoded fields, with the jigsaw defaults: no dimension padding, apply waterlogging.
   */
  public DungeonStructure(class_3195.class_7302 config, class_6880<class_3785> startPool,
                          String uniqueIdentifier, Optional<class_2960> startJigsawName, int size,
                          class_6122 startHeight,
                          Optional<class_2902.class_2903> projectStartToHeightmap,
                          int maxDistanceFromCenter) {
    super(config, startPool, uniqueIdentifier, startJigsawName, size, startHeight,
        projectStartToHeightmap, maxDistanceFromCenter, class_9778.NONE,
        class_9822.APPLY_WATERLOGGING);
  }

  @Override
  protected boolean canGenerate(class_3195.class_7149 ctx) {
    // The shift turns blocks into chunks, e.g. 80 >> 4 = 5. When the JSON names no heightmap,
    // field_13194 is used, the value the test decodes from WORLD_SURFACE_WG.
    return isValidStructureBiome(ctx, maxDistanceFromCenter() >> 4)
        && isEmptyFluidState(ctx, getInitialStartPosition(ctx),
            projectStartToHeightmap().orElse(class_2902.class_2903.field_13194));
  }

  @Override
  public class_7151<?> method_41618() {
    return Main.DUNGEON;
  }
}
