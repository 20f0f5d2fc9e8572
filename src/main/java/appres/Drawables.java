package appres;

import com.fenverex.hippo.R;

/** Drawable resource ids read through this name. */
public final class Drawables {

    private Drawables() {
    }

    public static final int button_drawable = R.drawable.button_drawable;
}
