// Stand-in for the game's Structure: its config, context, position and "type" dispatch codec.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Optional;
import java.util.function.Predicate;

/** A structure that may start in a chunk. */
public abstract class class_3195 {
  /** Reads a structure of any registered type, named under "type". */
  public static final Codec<class_3195> CODEC =
      class_7923.field_41147.method_39673().dispatch("type", class_3195::method_41618, class_7151::codec);

  /** biomes (one id or a list), step, and optional spawn_overrides (kept as read) and terrain_adaptation. */
  private static final MapCodec<class_7302> CONFIG = map ->
      class_6895.method_40341(class_7924.field_41236, null).fieldOf("biomes").decode(map)
          .flatMap(biomes -> Codec.STRING.fieldOf("step").decode(map)
          .flatMap(step -> ((Codec<JsonElement>) DataResult::success)
              .optionalFieldOf("spawn_overrides", new JsonObject()).decode(map)
          .flatMap(spawns -> Codec.STRING.optionalFieldOf("terrain_adaptation", "none").decode(map)
          .map(adaptation -> new class_7302(biomes, spawns, step, adaptation)))));

  private final class_7302 config;

  protected class_3195(class_7302 config) {
    this.config = config;
  }

  /**
   * Step and terrain_adaptation take any string here; the game accepts only its named values.
   */
  public static <S extends class_3195> RecordCodecBuilder<S, class_7302> method_42697(
      RecordCodecBuilder.Instance<S> instance) {
    return CONFIG.forGetter(structure -> ((class_3195) structure).config);
  }

  public class_6885<class_1959> getValidBiomes() {
    return config.comp_686();
  }

  public abstract Optional<class_7150> method_38676(class_7149 context);

  public abstract class_7151<?> method_41618();

  /** Biomes, spawn overrides, generation step and terrain adaptation. */
  public record class_7302(class_6885<class_1959> comp_686, JsonElement comp_687, String comp_688,
                           String comp_689) {
  }

  /** Where the game asks a structure to start. */
  public record class_7149(class_2794 comp_562, class_1966 comp_563, class_7138 comp_564,
                           class_2919 comp_567, class_1923 comp_568, class_5539 comp_569,
                           Predicate<class_6880<class_1959>> comp_570) {
  }

  /** Where a structure starts. */
  public record class_7150(class_2338 position) {
  }
}
