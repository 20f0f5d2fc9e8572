package colors;

import com.fenverex.hippo.R;

/** Color resource ids read through this name. */
public final class ColorRes {

    private ColorRes() {
    }

    public static final int cardview_light_background = R.color.cardview_light_background;
}
