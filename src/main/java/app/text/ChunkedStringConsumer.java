/*
 * Single-method contract that takes a Kotlin function which accepts a String and returns Unit.
 */
package app.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Decodes a string in chunks.
 */
public interface ChunkedStringConsumer {

  void decodeStringChunked(@NotNull Function1<? super String, Unit> block);
}
