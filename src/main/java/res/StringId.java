/*
 * Republishes string ids for record-detail titles, service names, loading, permission and upload
 * errors as constants. Each copies one R.string id.
 */
package res;

import com.fenverex.hippo.R;

/** String resource ids read through this name. */
public final class StringId {

    private StringId() {
    }

    public static final int balance_record_detail = R.string.balance_record_detail;
    public static final int cart_electroniclock = R.string.cart_electroniclock;
    public static final int dryer_service = R.string.dryer_service;
    public static final int fail_to_upload_image = R.string.fail_to_upload_image;
    /**
     * loading is a different resource from OrderType2.loadingTip and
     * Strings.loading_dialog_loading_text, so each loading text is translated on its own.
     */
    public static final int loading = R.string.loading;
    public static final int permission_denied = R.string.permission_denied;
    public static final int point_record_detail = R.string.point_record_detail;
    public static final int point_redemption = R.string.point_redemption;
    public static final int points = R.string.points;
    public static final int top_up_service = R.string.top_up_service;
    public static final int user_name = R.string.user_name;
    public static final int vending_service = R.string.vending_service;
    public static final int washer_service = R.string.washer_service;
}
