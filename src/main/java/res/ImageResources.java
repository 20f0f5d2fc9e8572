package res;

import com.fenverex.hippo.R;

/**
 * Colour ids the core activities read.
 */
public final class ImageResources {
    public static final int backgroundColor = R.color.background;
    public static final int windowBackgroundColor = R.color.windowBackground;

    private ImageResources() {
    }
}
