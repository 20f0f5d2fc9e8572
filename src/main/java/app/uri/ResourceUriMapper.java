/*
 * Turns an integer resource id into an android.resource Uri for the app's own package. It first
 * checks, through the context's Resources, that the id resolves to a resource entry. Ids that fail
 * this check map to null.
 */
package app.uri;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import coil.request.Options;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A [Mapper] that converts [Int] resource IDs to [Uri]s.
 */
public final class ResourceUriMapper implements Mapper {
    @Nullable
    public Uri toResourceUri(int data, @NotNull Options options) {
        // An id with no resource entry in this context's Resources gives null, not a Uri.
        if (!hasResourceEntry(data, options.getContext())) {
            return null;
        }

        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + options.getContext().getPackageName() + "/" + data);
    }

    @Nullable
    @Override
    public Object map(@NotNull Object data, @NotNull Options options) {
        // Any Number is accepted, but intValue truncates a Long outside the int range, and data
        // that is not a Number throws ClassCastException.
        return toResourceUri(((Number) data).intValue(), options);
    }

    /**
     * Only a non-null entry name counts as a match; a NotFoundException is swallowed and reported
     * as false.
     */
    private boolean hasResourceEntry(int data, Context context) {
        try {
            String value = context.getResources().getResourceEntryName(data);
            return value != null;
        } catch (Resources.NotFoundException exception) {
        }

        return false;
    }
}
