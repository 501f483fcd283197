// Stand-in for the codec library's DataResult: a decoded value or an error message.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

/** The outcome of a decode: a value, or the message of what went wrong. */
public final class DataResult<R> {
  private final R value;
  private final Supplier<String> message;

  private DataResult(R value, Supplier<String> message) {
    this.value = value;
    this.message = message;
  }

  public static <R> DataResult<R> success(R value) {
    return new DataResult<>(value, null);
  }

  public static <R> DataResult<R> error(Supplier<String> message) {
    // An error here never holds a partial result, as the library's can.
    return new DataResult<>(null, message);
  }

  public Optional<R> result() {
    return message == null ? Optional.of(value) : Optional.empty();
  }

  public Optional<String> error() {
    return message == null ? Optional.empty() : Optional.of(message.get());
  }

  public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
    return message == null ? success(function.apply(value)) : error(message);
  }

  public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> function) {
    return message == null ? function.apply(value) : error(message);
  }

  public DataResult<R> mapError(UnaryOperator<String> function) {
    return message == null ? this : error(() -> function.apply(message.get()));
  }
}
