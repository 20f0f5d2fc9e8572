package res;

import com.fenverex.hippo.R;

/** String resource ids read through this name. */
public final class StringRes {

    private StringRes() {
    }

    public static final int coupon_count = R.string.coupon_count;
}
