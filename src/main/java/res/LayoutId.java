/*
 * Republishes layout resource ids as constants for code in package res. Each field copies one
 * R.layout id, so removing a layout fails compilation here. Activity, dialog, page and list-row
 * layouts sit side by side, and several layouts appear under both a camelCase and a snake_case
 * name.
 */
package res;

import com.fenverex.hippo.R;

/** Layout ids. */
public final class LayoutId {
    /**
     * activityScanner and activity_scanner are two names for one id, and so are activityWebView
     * and activity_webview. A change to either layout shows under both names.
     */
    public static final int activityScanner = R.layout.activity_scanner;
    public static final int activityWebView = R.layout.activity_webview;
    public static final int activity_laundry_func = R.layout.activity_laundry_func;
    public static final int activity_login = R.layout.activity_login;
    public static final int activity_personal_info = R.layout.activity_personal_info;
    public static final int activity_scanner = R.layout.activity_scanner;
    public static final int activity_setting = R.layout.activity_setting;
    public static final int activity_switch_locate_shop = R.layout.activity_switch_locate_shop;
    public static final int activity_webview = R.layout.activity_webview;
    public static final int common_page_empty = R.layout.common_page_empty;
    /**
     * The dialog_* constants are plain ids. Showing a dialog still needs a caller to inflate the
     * layout.
     */
    public static final int dialog_change_avatar = R.layout.dialog_change_avatar;
    public static final int dialog_change_personal_info = R.layout.dialog_change_personal_info;
    public static final int dialog_change_phone_num = R.layout.dialog_change_phone_num;
    public static final int dialog_confirm = R.layout.dialog_confirm;
    public static final int dialog_order_coupon = R.layout.dialog_order_coupon;
    public static final int dialog_switch_language = R.layout.dialog_switch_language;
    /**
     * If a view model returns one of these item_* ids as its layoutId, ViewModelAdapter uses it as
     * the view type. Row kinds that share one layout id therefore share recycled holders.
     */
    public static final int item_balance_point_record = R.layout.item_balance_point_record;
    public static final int item_banner = R.layout.item_banner;
    public static final int item_coupon = R.layout.item_coupon;
    public static final int item_home_func = R.layout.item_home_func;
    /**
     * The item_home_* ids are separate layouts. Each home row kind can be restyled without
     * touching the others.
     */
    public static final int item_home_header = R.layout.item_home_header;
    public static final int item_home_locate = R.layout.item_home_locate;
    public static final int item_home_person_info = R.layout.item_home_person_info;
    public static final int item_home_undone_order = R.layout.item_home_undone_order;
    public static final int item_laundry_func_tab = R.layout.item_laundry_func_tab;
    public static final int item_laundry_machine = R.layout.item_laundry_machine;
    public static final int item_laundry_machine_detail = R.layout.item_laundry_machine_detail;
    public static final int item_laundry_machine_plan = R.layout.item_laundry_machine_plan;
    public static final int item_main_tab = R.layout.item_main_tab;
    /**
     * The item_mine_* ids cover the balance and point header, recharge, coupon header and wallet
     * rows. Each is its own layout.
     */
    public static final int item_mine_balance_point_header = R.layout.item_mine_balance_point_header;
    public static final int item_mine_balance_recharge = R.layout.item_mine_balance_recharge;
    public static final int item_mine_coupon_header = R.layout.item_mine_coupon_header;
    public static final int item_mine_wallet = R.layout.item_mine_wallet;
    public static final int item_notification = R.layout.item_notification;
    /**
     * The item_order_* ids split the order screen into separate row layouts: coupon, footer,
     * payment method, info, payment status, point info, product, tab and task status.
     */
    public static final int item_order = R.layout.item_order;
    public static final int item_order_confirm_coupon = R.layout.item_order_confirm_coupon;
    public static final int item_order_confirm_footer = R.layout.item_order_confirm_footer;
    public static final int item_order_confirm_payment_method = R.layout.item_order_confirm_payment_method;
    public static final int item_order_info = R.layout.item_order_info;
    public static final int item_order_payment_status = R.layout.item_order_payment_status;
    public static final int item_order_point_info = R.layout.item_order_point_info;
    public static final int item_order_product = R.layout.item_order_product;
    public static final int item_order_tab = R.layout.item_order_tab;
    public static final int item_order_task_status = R.layout.item_order_task_status;
    public static final int item_point_exchange_product = R.layout.item_point_exchange_product;
    /**
     * item_select_arae_code and item_select_area_code hold the same id, so callers may use either
     * spelling.
     */
    public static final int item_select_arae_code = R.layout.item_select_arae_code;
    public static final int item_select_area_code = R.layout.item_select_arae_code;  // the mapper spells it item_select_arae_code
    public static final int item_shop_product = R.layout.item_shop_product;
    public static final int item_switch_locate_shop = R.layout.item_switch_locate_shop;
    public static final int item_wallet_charge_value = R.layout.item_wallet_charge_value;
    /**
     * pageMine and page_mine are the same page_mine id under two spellings.
     */
    public static final int pageMine = R.layout.page_mine;
    public static final int page_mine = R.layout.page_mine;

    private LayoutId() {
    }
}
