/*
 * Republishes drawable resource ids as constants for code in package res. Each field copies one
 * R.drawable id, so removing a drawable fails compilation here. The set covers empty-state art,
 * machine icons, button backgrounds and status marks.
 */
package res;

import com.fenverex.hippo.R;

/** Drawable resource ids read through this name. */
public final class Drawables {

    private Drawables() {
    }

    public static final int avatarPlaceholder = R.drawable.avatar_placeholder;
    public static final int balanceRecordEmptyIcon = R.drawable.balance_record_empty_icon;
    public static final int bg_white_rounded = R.drawable.bg_white_rounded;
    /**
     * btn_green_disabled and btn_green_rounded are two separate ids, so code must pick one per
     * button state itself.
     */
    public static final int btn_green_disabled = R.drawable.btn_green_disabled;
    public static final int btn_green_rounded = R.drawable.btn_green_rounded;
    /**
     * empty, empty_image, ic_empty, emptyOrders and the ic_empty_* ids are distinct resources, so
     * changing one picture leaves the others as they are.
     */
    public static final int empty = R.drawable.empty;
    public static final int emptyOrders = R.drawable.empty_orders;
    public static final int empty_image = R.drawable.empty_image;
    public static final int ic_back = R.drawable.ic_back;
    /**
     * ic_dryer, ic_locker, ic_vender and ic_washer are separate icons, and ic_machine_default is
     * its own id beside them.
     */
    public static final int ic_dryer = R.drawable.ic_dryer;
    public static final int ic_empty = R.drawable.ic_empty;
    public static final int ic_empty_coupon = R.drawable.ic_empty_coupon;
    public static final int ic_empty_gift_card = R.drawable.ic_empty_gift_card;
    public static final int ic_locker = R.drawable.ic_locker;
    public static final int ic_machine_default = R.drawable.ic_machine_default;
    public static final int ic_message_coupon = R.drawable.ic_message_coupon;
    public static final int ic_message_default = R.drawable.ic_message_default;
    public static final int ic_product_default = R.drawable.ic_product_default;
    public static final int ic_vender = R.drawable.ic_vender;
    public static final int ic_wallet = R.drawable.ic_wallet;
    public static final int ic_washer = R.drawable.ic_washer;
    public static final int mineListFooterBackground = R.drawable.mine_list_footer_background;
    public static final int pointRecordEmptyIcon = R.drawable.point_record_empty_icon;
    /**
     * status_failed, status_normal and status_success are one id per status mark. A new status
     * needs both a new drawable and a new constant.
     */
    public static final int status_failed = R.drawable.status_failed;
    public static final int status_normal = R.drawable.status_normal;
    public static final int status_success = R.drawable.status_success;
}
