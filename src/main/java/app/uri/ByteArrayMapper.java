/*
 * Turns byte arrays into ByteBuffers for code that works through the Mapper interface.
 */
package app.uri;

import coil.request.Options;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ByteArrayMapper implements Mapper {
    @NotNull
    public ByteBuffer toByteBuffer(@NotNull byte[] data, @NotNull Options options) {
        // wrap shares the array without copying it, so later writes to data show through the
        // buffer.
        return ByteBuffer.wrap(data);
    }

    @Nullable
    @Override
    public Object map(@NotNull Object data, @NotNull Options options) {
        // The cast throws ClassCastException for anything but a byte[].
        return toByteBuffer((byte[]) data, options);
    }
}
