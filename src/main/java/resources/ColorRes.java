package resources;

import com.fenverex.hippo.R;

/** Color resource ids read through this name. */
public final class ColorRes {

    private ColorRes() {
    }

    public static final int background = R.color.background;
    public static final int cornerBackground = R.color.corner_background;
    public static final int itemBackground = R.color.item_background;
}
