package appres;

import com.fenverex.hippo.R;

/** Color resource ids read through this name. */
public final class ColorRes {

    private ColorRes() {
    }

    public static final int indicator_normal = R.color.indicator_normal;
    public static final int indicator_selected = R.color.indicator_selected;
}
