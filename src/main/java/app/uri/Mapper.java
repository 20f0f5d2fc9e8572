/*
 * A contract for mapping request data to another, possibly null, form using the request options.
 */
package app.uri;

import coil.request.Options;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Mapper {
    @Nullable
    Object map(@NotNull Object data, @NotNull Options options);
}
