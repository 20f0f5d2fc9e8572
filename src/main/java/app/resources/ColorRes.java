package app.resources;

import com.fenverex.hippo.R;

/** Color resource ids read through this name. */
public final class ColorRes {

    private ColorRes() {
    }

    public static final int footerBackground = R.color.footer_background;
    public static final int gray_f5f5f5 = R.color.gray_f5f5f5;
    public static final int white = R.color.white;
}
