package theme;

import com.fenverex.hippo.R;

/** Dimen resource ids read through this name. */
public final class DimenRes {

    private DimenRes() {
    }

    public static final int corner_radius_default = R.dimen.corner_radius_default;
    public static final int corner_radius_details = R.dimen.corner_radius_details;
}
