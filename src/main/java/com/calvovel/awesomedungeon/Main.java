/*
 * Reads config/awesomedungeon.properties relative to the working directory, or the jar's default
 * when that file is missing, before registering anything. It then puts the two types under
 * awesomedungeon:dungeon and awesomedungeon:random_spread in the game's registries.
 */
package com.calvovel.awesomedungeon;

import java.nio.file.Path;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6875;
import net.minecraft.class_7151;
import net.minecraft.class_7923;

/**
 * The mod's entry point: loads the configuration and registers the structure type and the
 * placement type.
 */
public class Main implements ModInitializer {
  public static final String MOD_ID = "awesomedungeon";
  /**
   * Each type is just its codec. DungeonStructure and DungeonPlacement return these same instances
   * as their type.
   */
  public static final class_7151<DungeonStructure> DUNGEON = () -> DungeonStructure.CODEC;
  public static final class_6875<DungeonPlacement> RANDOM_SPREAD = () -> DungeonPlacement.CODEC;

  @Override
  public void onInitialize() {
    Configuration.load(Path.of("config", MOD_ID + ".properties"));
    class_2378.method_10230(class_7923.field_41147, class_2960.method_60655(MOD_ID, "dungeon"),
        DUNGEON);
    class_2378.method_10230(class_7923.field_41145,
        class_2960.method_60655(MOD_ID, "random_spread"), RANDOM_SPREAD);
  }
}
