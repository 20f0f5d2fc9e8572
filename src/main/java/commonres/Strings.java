/*
 * Holds string resource ids under this class so other code can refer to them through these fields.
 * Each field holds the R.string id of the same name, and the class has only a private constructor.
 */
package commonres;

import com.fenverex.hippo.R;

/** String resource ids read through this name. */
public final class Strings {

    private Strings() {
    }

    public static final int balance_text = R.string.balance_text;
    public static final int cancel = R.string.cancel;
    public static final int coupon_tip_confirm = R.string.coupon_tip_confirm;
    public static final int coupon_tip_message = R.string.coupon_tip_message;
    public static final int coupon_tip_title = R.string.coupon_tip_title;
    public static final int coupon_title = R.string.coupon_title;
    public static final int points_text = R.string.points_text;
    public static final int web_error_message = R.string.web_error_message;
    public static final int withdraw_label = R.string.withdraw_label;
}
