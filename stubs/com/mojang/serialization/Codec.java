// Stand-in for the codec library's Codec: decodes gson JSON only, no DynamicOps, no encoding.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

/** Reads a value of type A from JSON. */
@FunctionalInterface
public interface Codec<A> {
  /**
   * Numbers and booleans pass as text here; the library's JSON reading accepts only JSON strings.
   */
  Codec<String> STRING = json -> json.isJsonPrimitive()
      ? DataResult.success(json.getAsString()) : DataResult.error(() -> "Not a string: " + json);
  Codec<Boolean> BOOL = json -> json.isJsonPrimitive() && json.getAsJsonPrimitive().isBoolean()
      ? DataResult.success(json.getAsBoolean()) : DataResult.error(() -> "Not a boolean: " + json);

  DataResult<A> parse(JsonElement json);

  /** Integers from min to max, both included. */
  static Codec<Integer> intRange(int min, int max) {
    return json -> {
      if (!json.isJsonPrimitive() || !json.getAsJsonPrimitive().isNumber()) {
        return DataResult.error(() -> "Not a number: " + json);
      }
      int value = json.getAsInt();
      return value >= min && value <= max ? DataResult.success(value)
          : DataResult.error(() -> "Value " + value + " outside of range [" + min + ":" + max + "]");
    };
  }

  default MapCodec<A> fieldOf(String name) {
    return map -> map.has(name) ? parse(map.get(name)).mapError(message -> name + ": " + message)
        : DataResult.error(() -> "No key " + name);
  }

  default MapCodec<Optional<A>> optionalFieldOf(String name) {
    return map -> map.has(name) ? fieldOf(name).decode(map).map(Optional::of)
        : DataResult.success(Optional.empty());
  }

  default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
    return map -> optionalFieldOf(name).decode(map).map(value -> value.orElse(defaultValue));
  }

  default Codec<List<A>> listOf() {
    return json -> {
      if (!json.isJsonArray()) {
        return DataResult.error(() -> "Not a list: " + json);
      }
      DataResult<List<A>> list = DataResult.success(new ArrayList<>());
      for (JsonElement element : json.getAsJsonArray()) {
        // The first bad element ends the list with its message alone; the library's list codec
        // reads on and keeps the good elements as a partial result.
        list = list.flatMap(values -> parse(element).map(value -> {
          values.add(value);
          return values;
        }));
      }
      return list;
    };
  }

  default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
    return json -> parse(json).map(to);
  }

  default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<S>> to,
                                    Function<? super S, ? extends A> from) {
    return json -> parse(json).flatMap(to);
  }

  /** Reads the type under typeKey, then the whole object with that type's codec. */
  default <E> Codec<E> dispatch(String typeKey, Function<? super E, ? extends A> type,
                                Function<? super A, ? extends MapCodec<? extends E>> codec) {
    return json -> json.isJsonObject()
        ? fieldOf(typeKey).decode(json.getAsJsonObject())
            .flatMap(value -> codec.apply(value).decode(json.getAsJsonObject()).map(e -> (E) e))
        : DataResult.error(() -> "Not an object: " + json);
  }
}
