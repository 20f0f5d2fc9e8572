package commonres;

import com.fenverex.hippo.R;

/** Dimen resource ids read through this name. */
public final class DimenRes {

    private DimenRes() {
    }

    public static final int dialogCornerRadius = R.dimen.dialog_corner_radius;
    public static final int itemCornerRadius = R.dimen.item_corner_radius;
}
