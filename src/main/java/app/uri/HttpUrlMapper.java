/*
 * Turns OkHttp HttpUrl objects into their string form for code that works through the Mapper
 * interface.
 */
package app.uri;

import coil.request.Options;

import okhttp3.HttpUrl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HttpUrlMapper implements Mapper {
    @NotNull
    public String toUrlString(@NotNull HttpUrl data, @NotNull Options options) {
        // HttpUrl.toString gives the whole URL as text.
        return data.toString();
    }

    @Nullable
    @Override
    public Object map(@NotNull Object data, @NotNull Options options) {
        // The cast throws ClassCastException when data is not an HttpUrl.
        return toUrlString((HttpUrl) data, options);
    }
}
