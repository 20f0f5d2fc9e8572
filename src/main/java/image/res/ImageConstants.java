package image.res;

import com.fenverex.hippo.R;

/** Drawable resource ids read through this name. */
public final class ImageConstants {

    private ImageConstants() {
    }

    public static final int DEFAULT_RES_ID = R.drawable.image_placeholder;
}
