package values;

import com.fenverex.hippo.R;

/** Drawable resource ids read through this name. */
public final class ImageResources {

    private ImageResources() {
    }

    public static final int footerImage = R.drawable.footer_image;
}
