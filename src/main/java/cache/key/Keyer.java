/*
 * A contract for deriving a nullable cache key string from data and request options.
 */
package cache.key;

import coil.request.Options;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Keyer {
    @Nullable
    String key(@NotNull Object data, @NotNull Options options);
}
