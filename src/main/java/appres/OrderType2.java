package appres;

import com.fenverex.hippo.R;

/** String resource ids read through this name. */
public final class OrderType2 {

    private OrderType2() {
    }

    public static final int coupon_no_limit = R.string.coupon_no_limit;
}
