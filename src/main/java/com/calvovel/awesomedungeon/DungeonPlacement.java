/*
 * A random-spread placement that, when use_value_from_config_file is true, takes spacing,
 * separation and salt from Configuration under its unique identifier instead of from the JSON. It
 * reports Main.RANDOM_SPREAD as its type. A key missing from the file reads as 0.
 */
package com.calvovel.awesomedungeon;

import com.mojang.serialization.MapCodec;
import java.util.Optional;
import net.minecraft.class_2382;
import net.minecraft.class_6873;
import net.minecraft.class_6875;

/**
 * The placement type {@code awesomedungeon:random_spread}, whose spacing, separation and salt
 * may come from the configuration.
 */
public class DungeonPlacement extends AwesomePlacementRndSpread {
  /**
   * createCodec is given this constructor, so every placement it decodes is a DungeonPlacement.
   */
  public static final MapCodec<DungeonPlacement> CODEC = createCodec(DungeonPlacement::new);

  /**
   * Takes the decoded fields.
   */
  public DungeonPlacement(int spacing, int separation, class_6873 spreadType, int salt,
                          class_2382 locateOffset, String uniqueIdentifier,
                          boolean useValueFromConfiguration,
                          Optional<SuperExclusionZone> superExclusionZone) {
    super(spacing, separation, spreadType, salt, locateOffset, uniqueIdentifier,
        useValueFromConfiguration, superExclusionZone);
  }

  @Override
  public int bindSpacingFromConfiguration() {
    // With no key for the identifier this is 0. The test's "absent" gets spacing 0 and separation
    // 0, so decoding then fails the spacing check.
    return Configuration.getInt(uniqueIdentifier, "spacing");
  }

  @Override
  public int bindSeparationFromConfiguration() {
    return Configuration.getInt(uniqueIdentifier, "separation");
  }

  @Override
  public int bindSaltFromConfiguration() {
    return Configuration.getInt(uniqueIdentifier, "salt");
  }

  @Override
  public class_6875<?> method_40166() {
    return Main.RANDOM_SPREAD;
  }
}
