/*
 * Tests the mod end to end. Each test writes a configuration file, runs Main.onInitialize, then
 * decodes JSON text through the game's structure or placement codec, which yields the mod's
 * classes for the type names Main registers. The structure tests check decoded fields, the enable
 * switch, the size range and where starts land on the test terrain. The placement tests check
 * configured overrides, the spacing check, one start per grid cell and the exclusion zone.
 * Configuration is static, so every test calls start first to replace whatever an earlier test
 * loaded.
 */
package com.calvovel.awesomedungeon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Optional;
import net.minecraft.class_1923;
import net.minecraft.class_1959;
import net.minecraft.class_1966;
import net.minecraft.class_1973;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_2794;
import net.minecraft.class_2919;
import net.minecraft.class_3195;
import net.minecraft.class_5539;
import net.minecraft.class_5820;
import net.minecraft.class_6874;
import net.minecraft.class_6880;
import net.minecraft.class_6885;
import net.minecraft.class_7059;
import net.minecraft.class_7138;
import net.minecraft.class_7869;
import net.minecraft.class_7924;
import org.junit.jupiter.api.Test;

/** What the mod does, through Main and the codecs it registers, on the stand-in world. */
class DungeonTest {
  /**
   * Only the size is filled in. With start height absolute 0 a start sits on the surface, and the
   * 80-block radius becomes a 5-chunk biome check.
   */
  private static final String STRUCTURE = """
      {"type": "awesomedungeon:dungeon", "unique_identifier": "keep", "biomes": "plains",
       "step": "surface_structures", "start_pool": "awesomedungeon:keep/start_pool", "size": %d,
       "start_height": {"absolute": 0}, "project_start_to_heightmap": "WORLD_SURFACE_WG",
       "max_distance_from_center": 80}""";
  /**
   * Filled in order with spacing, separation, salt, identifier and whether to use the
   * configuration. The last %s is pasted raw inside the object, so any extra field must start with
   * a comma, as the super_exclusion_zone one does.
   */
  private static final String PLACEMENT = """
      {"type": "awesomedungeon:random_spread", "spacing": %d, "separation": %d, "salt": %d,
       "unique_identifier": "%s", "use_value_from_config_file": %b%s}""";

  /** Writes the configuration file in the game's folder and starts the mod. */
  private static void start(String properties) throws IOException {
    // This is the same path, relative to the working directory, that Main.onInitialize reads. An
    // empty string leaves every structure enabled and every configured number at 0.
    Files.createDirectories(Path.of("config"));
    Files.writeString(Path.of("config", "awesomedungeon.properties"), properties);
    new Main().onInitialize();
  }

  private static <T> DataResult<T> decode(Codec<T> codec, String json) {
    return codec.parse(JsonParser.parseString(json));
  }

  private static class_6880<class_1959> biome(String name) {
    return new class_6880<>(class_2960.method_60654(name), class_7924.field_41236);
  }

  /** The start of structure in chunk x, z of the stand-in world, or "none". */
  private static String startIn(class_3195 structure, class_1966 biomes, int x, int z) {
    // Builds a generation context for chunk x, z on the test terrain with a seed-0 random and lets
    // the structure's own biome set decide which biomes count. The start is printed as block x y
    // z.
    return structure.method_38676(new class_3195.class_7149(new class_2794(), biomes,
        new class_7138(), new class_2919(new class_5820(0L)), new class_1923(x, z),
        new class_5539(), structure.getValidBiomes()::contains))
        .map(start -> start.position().method_10263() + " " + start.position().method_10264()
        + " " + start.position().method_10260()).orElse("none");
  }

  @Test
  void structureDecodesUnlessDisabledOrOutOfRange() throws IOException {
    start("");
    DungeonStructure structure =
        (DungeonStructure) decode(class_3195.CODEC, STRUCTURE.formatted(6)).result().orElseThrow();
    assertEquals(List.of(6, 80), List.of(structure.size(), structure.maxDistanceFromCenter()));
    assertEquals("awesomedungeon:keep/start_pool", structure.startPool().id().toString());
    assertEquals(Optional.of(class_2902.class_2903.field_13194),
        structure.projectStartToHeightmap());
    assertEquals(List.of(biome("plains")), structure.getValidBiomes().entries());

    // With keep turned off the structure still decodes, but it has no valid biomes.
    start("keep.enabled=false");
    assertEquals(List.of(), decode(class_3195.CODEC, STRUCTURE.formatted(6)).result()
        .orElseThrow().getValidBiomes().entries());
    // 21 is one past the upper bound of 20 passed to getDefaultCodec.
    assertEquals("size: Value 21 outside of range [0:20]",
        decode(class_3195.CODEC, STRUCTURE.formatted(21)).error().orElseThrow());
  }

  @Test
  void structureStartsOnDryLandWithItsBiomesAround() throws IOException {
    start("");
    class_3195 structure = decode(class_3195.CODEC, STRUCTURE.formatted(6)).result().orElseThrow();
    // Chunk 16 has middle block 16 * 16 + 8 = 264, and land on the test terrain is 64 high.
    assertEquals("264 64 264", startIn(structure, new class_1966(), 16, 16));
    class_3195 raised = decode(class_3195.CODEC, STRUCTURE.formatted(6)
        .replace("\"absolute\": 0", "\"absolute\": 5")).result().orElseThrow();
    // The start height adds to the surface height: 64 + 5 = 69.
    assertEquals("264 69 264", startIn(raised, new class_1966(), 16, 16));
    // Chunk x 4 is sea; chunk z 7, five chunks from 12, is desert.
    assertEquals("none", startIn(structure, new class_1966(), 4, 16));
    assertEquals("none", startIn(structure, new class_1966(), 16, 12));
    // A biome source giving desert everywhere yields a start in the same chunk that gave none with
    // the default source; its z is 12 * 16 + 8 = 200.
    assertEquals("264 64 200", startIn(structure,
        new class_1973(class_6885.method_40246(biome("desert")), 2), 16, 12));
  }

  @Test
  void placementTakesTheConfiguredValuesAndChecksThem() throws IOException {
    // keep's three values replace the JSON's 32, 8 and 5 when use_value_from_config_file is true.
    // The identifier a has spacing and separation in the file but no salt.
    start("keep.spacing=40\nkeep.separation=10\nkeep.salt=7\na.spacing=32\na.separation=8\n");
    DungeonPlacement placement = (DungeonPlacement) decode(class_6874.CODEC,
        PLACEMENT.formatted(32, 8, 5, "keep", true, "")).result().orElseThrow();
    assertEquals(List.of(40, 10, 7),
        List.of(placement.spacing(), placement.separation(), placement.salt()));
    // With the configuration off, the JSON's own values are checked: spacing 8 is not larger than
    // separation 8.
    assertEquals("Spacing has to be larger than separation", decode(class_6874.CODEC,
        PLACEMENT.formatted(8, 8, 5, "keep", false, "")).error().orElseThrow());
    // absent has no keys, so spacing and separation both read as 0 and fail the same check.
    assertEquals("Spacing has to be larger than separation", decode(class_6874.CODEC,
        PLACEMENT.formatted(32, 8, 5, "absent", true, "")).error().orElseThrow());
    assertEquals("Require String field `unique_identifier` if use value from configuration",
        decode(class_6874.CODEC, PLACEMENT.formatted(32, 8, 5, "a", true, "")).error()
            .orElseThrow());
  }

  @Test
  void placementHasOneStartPerCell() throws IOException {
    start("");
    // Spacing 8 with separation 3 leaves offsets 0 to 4 inside each 8-chunk cell, which the inner
    // assert checks.
    class_6874 placement = decode(class_6874.CODEC,
        PLACEMENT.formatted(8, 3, 5, "grid", false, "")).result().orElseThrow();
    class_7869 calculator = new class_7869(42L);
    // Cells -2 to 1 on each axis cover chunks -16 to 15, which is 16 cells of 8 by 8 chunks.
    for (int cellX = -2; cellX < 2; cellX++) {
      for (int cellZ = -2; cellZ < 2; cellZ++) {
        int starts = 0;
        for (int x = cellX * 8; x < cellX * 8 + 8; x++) {
          for (int z = cellZ * 8; z < cellZ * 8 + 8; z++) {
            if (placement.method_41639(calculator, x, z)) {
              starts++;
              assertTrue(x - cellX * 8 < 5 && z - cellZ * 8 < 5, x + ", " + z);
            }
          }
        }
        assertEquals(1, starts, "cell " + cellX + ", " + cellZ);
      }
    }
  }

  @Test
  void superExclusionZoneDropsStartsNearTheOtherSet() throws IOException {
    start("");
    // The other set, with salt 9, is registered before the zoned placement that names test:other
    // is decoded.
    class_2378.method_10230(class_7924.field_41248, class_2960.method_60655("test", "other"),
        decode(class_7059.field_37195, "{\"structures\": [], \"placement\": "
            + PLACEMENT.formatted(8, 3, 9, "other", false, "") + "}").result().orElseThrow());
    // Same spacing, separation and salt as the zoned placement but with no zone, to show that
    // starts exist without it.
    class_6874 free = decode(class_6874.CODEC,
        PLACEMENT.formatted(8, 3, 5, "zoned", false, "")).result().orElseThrow();
    class_6874 zoned = decode(class_6874.CODEC, PLACEMENT.formatted(8, 3, 5, "zoned", false,
        ", \"super_exclusion_zone\": {\"other_set\": \"test:other\", \"chunk_count\": 8}"))
        .result().orElseThrow();
    class_7869 calculator = new class_7869(42L);
    int kept = 0;
    for (int x = -16; x < 16; x++) {
      for (int z = -16; z < 16; z++) {
        kept += free.method_41639(calculator, x, z) ? 1 : 0;
        // Every chunk has a start of the other set within 8 chunks.
        assertTrue(!zoned.method_41639(calculator, x, z), x + ", " + z);
      }
    }
    // 32 by 32 chunks is 4 by 4 cells of 8, with one free start in each: 16.
    assertEquals(16, kept);
  }
}
