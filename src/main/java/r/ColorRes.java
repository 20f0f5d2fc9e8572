package r;

import com.fenverex.hippo.R;

/** Color resource ids read through this name. */
public final class ColorRes {

    private ColorRes() {
    }

    public static final int h = R.color.coupon_item_background;
}
