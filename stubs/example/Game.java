// Plays the game's part for the start command: starts the mod, reads data pack folders and
// places their structure sets on the stand-in world.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1923;
import net.minecraft.class_1966;
import net.minecraft.class_2378;
import net.minecraft.class_2794;
import net.minecraft.class_2919;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_5539;
import net.minecraft.class_5820;
import net.minecraft.class_7059;
import net.minecraft.class_7138;
import net.minecraft.class_7869;
import net.minecraft.class_7924;

/** The game, as far as the mod needs it. */
public final class Game {
  private static final long SEED = 20240613L;

  private Game() {
  }

  /**
   * Starts the mod, then loads and places the data packs.
   *
   * @param args data pack folders, each holding data/NAMESPACE/worldgen
   */
  public static void main(String[] args) throws Exception {
    JsonObject mod;
    try (Reader reader = new InputStreamReader(
        Game.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
      mod = JsonParser.parseReader(reader).getAsJsonObject();
    }
    // Each entry must be a plain class name with a public no-argument constructor here. The Fabric
    // loader also takes object entries naming a language adapter, and field or method references,
    // which this loop cannot handle.
    for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
      Class<?> type = Class.forName(entrypoint.getAsString());
      ((ModInitializer) type.getConstructor().newInstance()).onInitialize();
    }
    load(args, "structure", class_3195.CODEC, class_7924.field_41246);
    Map<class_2960, class_7059> sets = load(args, "structure_set", class_7059.field_37195,
        class_7924.field_41248);
    class_7869 calculator = new class_7869(SEED);
    class_2794 generator = new class_2794();
    class_1966 biomes = new class_1966();
    class_7138 noise = new class_7138();
    class_5539 world = new class_5539();
    class_2919 random = new class_2919(new class_5820(SEED));
    for (Map.Entry<class_2960, class_7059> set : sets.entrySet()) {
      for (int x = -64; x < 64; x++) {
        for (int z = -64; z < 64; z++) {
          if (set.getValue().placement().method_41639(calculator, x, z)) {
            for (class_7059.class_7060 entry : set.getValue().structures()) {
              class_3195 structure = entry.structure().comp_349();
              class_3195.class_7149 context = new class_3195.class_7149(generator, biomes,
                  noise, random, new class_1923(x, z), world, structure.getValidBiomes()::contains);
              System.out.println(set.getKey() + " (" + x + ", " + z + "): " + entry.structure().id()
                  + structure.method_38676(context).map(start -> " at "
                  + start.position().method_10263() + " " + start.position().method_10264() + " "
                  + start.position().method_10260()).orElse(" not generated"));
            }
          }
        }
      }
    }
  }

  /**
   * Decodes each file data/NAMESPACE/worldgen/KIND/NAME.json of the folders, registers it as
   * NAMESPACE:NAME and prints the ones that fail.
   */
  private static <T> Map<class_2960, T> load(String[] folders, String kind, Codec<T> codec,
                                             class_2378<T> registry) throws IOException {
    Map<class_2960, T> loaded = new LinkedHashMap<>();
    for (String folder : folders) {
      Path data = Path.of(folder, "data");
      List<Path> files;
      try (Stream<Path> walk = Files.walk(data)) {
        files = walk.filter(file -> file.toString().endsWith(".json")).sorted().toList();
      }
      for (Path file : files) {
        Path relative = data.relativize(file);
        if (relative.getNameCount() < 4
            || !relative.subpath(1, 3).equals(Path.of("worldgen", kind))) {
          continue;
        }
        String name = relative.subpath(3, relative.getNameCount()).toString();
        class_2960 id = class_2960.method_60655(relative.getName(0).toString(),
            name.substring(0, name.length() - ".json".length()));
        DataResult<T> result;
        try (Reader reader = Files.newBufferedReader(file)) {
          result = codec.parse(JsonParser.parseReader(reader));
        } catch (JsonParseException e) {
          result = DataResult.error(e::getMessage);
        }
        result.error().ifPresent(message -> System.out.println("error " + file + ": " + message));
        result.result().ifPresent(value ->
            loaded.put(id, class_2378.method_10230(registry, id, value)));
      }
    }
    return loaded;
  }
}
