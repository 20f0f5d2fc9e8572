package coreres;

import com.fenverex.hippo.R;

/** Drawable resource ids read through this name. */
public final class ImageResources {

    private ImageResources() {
    }

    public static final int button_background = R.drawable.button_background;
}
