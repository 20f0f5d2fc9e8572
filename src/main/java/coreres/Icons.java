package coreres;

import com.fenverex.hippo.R;

/** Drawable resource ids read through this name. */
public final class Icons {

    private Icons() {
    }

    public static final int back = R.drawable.ic_back;
}
