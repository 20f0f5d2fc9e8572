/*
 * Builds cache keys for File data from the file's path. When useLastModified is set, it also adds
 * the last-modified time, so a changed file gets a new key.
 */
package cache.key;

import coil.request.Options;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileKeyer implements Keyer {
    private final boolean useLastModified;

    public FileKeyer(boolean useLastModified) {
        this.useLastModified = useLastModified;
    }

    @Nullable
    @Override
    public String key(@NotNull Object data, @NotNull Options options) {
        // The cast throws ClassCastException for data that is not a File.
        return buildKey((File) data, options);
    }

    public String buildKey(@NotNull File data, @NotNull Options options) {
        // For /a/b.png modified at 1700, this gives "/a/b.png:1700". File.lastModified returns 0
        // for a missing file, which gives "/a/b.png:0".
        return useLastModified ? data.getPath() + ":" + data.lastModified() : data.getPath();
    }
}
