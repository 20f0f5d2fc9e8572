package color;

import com.fenverex.hippo.R;

/** Color resource ids read through this name. */
public final class ImageResources {

    private ImageResources() {
    }

    public static final int destructiveText = R.color.destructive_text;
    public static final int progressTint = R.color.progress_tint;
    public static final int webBackground = R.color.web_background;
}
