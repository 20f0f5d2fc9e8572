package app.dimens;

import com.fenverex.hippo.R;

/** Dimen resource ids read through this name. */
public final class DimenRes {

    private DimenRes() {
    }

    public static final int cornerRadius = R.dimen.corner_radius;
}
