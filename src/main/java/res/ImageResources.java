/*
 * Every field here is a color id taken from R.color, not a drawable, so these ids only work with
 * color lookups.
 */
package res;

import com.fenverex.hippo.R;

/** Color resource ids read through this name. */
public final class ImageResources {

    private ImageResources() {
    }

    public static final int backgroundColor = R.color.background_color;
    public static final int titleBackground = R.color.title_background;
    public static final int titleColor = R.color.title_color;
    public static final int windowBackgroundColor = R.color.window_background_color;
}
