package app.resources;

import com.fenverex.hippo.R;

/** Drawable resource ids read through this name. */
public final class Drawables {

    private Drawables() {
    }

    public static final int iconPlaceholder = R.drawable.icon_placeholder;
}
