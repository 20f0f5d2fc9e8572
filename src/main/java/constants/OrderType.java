package constants;

import com.fenverex.hippo.R;

/**
 * The product-type label of an order detail (a string resource id), set by each order-detail
 * response.
 */
public final class OrderType {
    public static final int DEFAULT = R.string.type_washer;
    public static final int WasherOrder = R.string.type_washer;
    public static final int DRYER = R.string.type_dryer;
    public static final int VENDER_ORDER = R.string.type_vender;
    public static final int L1 = R.string.type_locker;

    private OrderType() {
    }
}
