/*
 * Parses strings into Android Uri objects for code that works through the Mapper interface.
 */
package app.uri;

import android.net.Uri;

import coil.request.Options;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StringUriMapper implements Mapper {
    @NotNull
    public Uri toUri(@NotNull String data, @NotNull Options options) {
        // Uri.parse does not validate its input, so malformed text still gives a Uri.
        return Uri.parse(data);
    }

    @Nullable
    @Override
    public Object map(@NotNull Object data, @NotNull Options options) {
        // The cast throws ClassCastException for data that is not a String.
        return toUri((String) data, options);
    }
}
