package common;

import com.fenverex.hippo.R;

/** Dimen resource ids read through this name. */
public final class DimenRes {

    private DimenRes() {
    }

    public static final int cardCornerRadius = R.dimen.card_corner_radius;
    public static final int corner_radius = R.dimen.corner_radius;
    public static final int dialogCornerRadius = R.dimen.dialog_corner_radius;
}
