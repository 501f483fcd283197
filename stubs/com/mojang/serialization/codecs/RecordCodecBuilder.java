// Stand-in for the codec library's RecordCodecBuilder: builds a record from decoded fields.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.Function8;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import java.util.function.BiFunction;
import java.util.function.Function;

/** One field of a record O, of type F. */
public final class RecordCodecBuilder<O, F> {
  private final MapCodec<F> codec;

  public RecordCodecBuilder(MapCodec<F> codec) {
    this.codec = codec;
  }

  public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
    return builder.apply(new Instance<>());
  }

  public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) {
    return mapCodec(builder).codec();
  }

  /** Decodes the fields in order, stops at the first error, then builds the record. */
  @SafeVarargs
  private static <O> MapCodec<O> build(Function<Object[], O> constructor,
                                       RecordCodecBuilder<O, ?>... fields) {
    return map -> {
      DataResult<Object[]> values = DataResult.success(new Object[fields.length]);
      for (int k = 0; k < fields.length; k++) {
        int index = k;
        // The first failing field ends decoding with only its message; the library's record codec
        // decodes every field and joins the messages of all that fail.
        values = values.flatMap(array -> fields[index].codec.decode(map).map(value -> {
          array[index] = value;
          return array;
        }));
      }
      return values.map(constructor);
    };
  }

  /** Groups the fields of a record O. */
  @SuppressWarnings("unchecked")
  public static final class Instance<O> {
    public <T> T stable(T function) {
      return function;
    }

    /**
     * Only groups of two and eight exist here; the library's go from one to sixteen fields.
     */
    public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
      return (instance, function) -> build(v -> function.apply((A) v[0], (B) v[1]), a, b);
    }

    public <A, B, C, D, E, F, G, H> P8<O, A, B, C, D, E, F, G, H> group(
        RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c,
        RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e, RecordCodecBuilder<O, F> f,
        RecordCodecBuilder<O, G> g, RecordCodecBuilder<O, H> h) {
      return (instance, function) -> build(v -> function.apply((A) v[0], (B) v[1], (C) v[2],
          (D) v[3], (E) v[4], (F) v[5], (G) v[6], (H) v[7]), a, b, c, d, e, f, g, h);
    }
  }

  /** Two grouped fields. */
  public interface P2<O, A, B> {
    MapCodec<O> apply(Instance<O> instance, BiFunction<A, B, O> function);
  }

  /** Eight grouped fields. */
  public interface P8<O, A, B, C, D, E, F, G, H> {
    MapCodec<O> apply(Instance<O> instance, Function8<A, B, C, D, E, F, G, H, O> function);
  }
}
