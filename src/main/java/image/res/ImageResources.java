package image.res;

import com.fenverex.hippo.R;

/** Drawable resource ids read through this name. */
public final class ImageResources {

    private ImageResources() {
    }

    public static final int DEFAULT_DRAWABLE = R.drawable.image_placeholder;
}
