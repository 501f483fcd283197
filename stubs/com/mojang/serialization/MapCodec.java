// Stand-in for the codec library's MapCodec: decodes fields of a gson JSON object, no encoding.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

/** Reads a value of type A from the fields of a JSON object. */
@FunctionalInterface
public interface MapCodec<A> {
  DataResult<A> decode(JsonObject map);

  /** This codec as a field of a record; the getter would only serve encoding. */
  default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
    return new RecordCodecBuilder<>(this);
  }

  /** Checks or converts on decode; from would only serve encoding. */
  default <B> MapCodec<B> flatXmap(Function<A, DataResult<B>> to, Function<B, DataResult<A>> from) {
    return map -> decode(map).flatMap(to);
  }

  default MapCodec<A> stable() {
    return this;
  }

  default Codec<A> codec() {
    return json -> json.isJsonObject() ? decode(json.getAsJsonObject())
        : DataResult.error(() -> "Not an object: " + json);
  }
}
