package app.resources;

import com.fenverex.hippo.R;

/** String resource ids read through this name. */
public final class StringRes {

    private StringRes() {
    }

    public static final int avatarEmpty = R.string.avatar_empty;
    public static final int avatarPresent = R.string.avatar_present;
}
