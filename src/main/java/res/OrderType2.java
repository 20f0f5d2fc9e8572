/*
 * Republishes string ids used around orders, payment, wallet balance, points and laundry tasks as
 * constants. Each field copies one R.string id, so a removed string fails compilation here. Names
 * mix camelCase and snake_case, and some differ from their resource, such as loadingTip for
 * loading_tip and noOrders for no_orders.
 */
package res;

import com.fenverex.hippo.R;

/** String resource ids read through this name. */
public final class OrderType2 {

    private OrderType2() {
    }

    public static final int all = R.string.all;
    public static final int backHome = R.string.back_home;
    /**
     * balanceRecordEmpty/balanceRecordTitle and pointRecordEmpty/pointRecordTitle each pair an
     * empty-state text with a title. The matching pictures are Drawables.balanceRecordEmptyIcon
     * and Drawables.pointRecordEmptyIcon.
     */
    public static final int balanceRecordEmpty = R.string.balance_record_empty;
    public static final int balanceRecordTitle = R.string.balance_record_title;
    public static final int balance_insufficient = R.string.balance_insufficient;
    public static final int balance_text = R.string.balance_text;
    /**
     * These constants only name strings. Any placeholders in countdown_format, price_format,
     * stock_format or the points_*_value ids are set by the resource, so a caller passing format
     * arguments must match it.
     */
    public static final int countdown_format = R.string.countdown_format;
    public static final int coupon_available_count = R.string.coupon_available_count;
    public static final int created_time_label = R.string.created_time_label;
    public static final int discount_label = R.string.discount_label;
    public static final int dryer_button = R.string.dryer_button;
    public static final int laundry_func_empty = R.string.laundry_func_empty;
    public static final int loadingTip = R.string.loading_tip;
    public static final int machine_detail_title = R.string.machine_detail_title;
    public static final int machine_unavailable = R.string.machine_unavailable;
    public static final int mineListFooter = R.string.mine_list_footer;
    public static final int mineListTitle = R.string.mine_list_title;
    public static final int noOrders = R.string.no_orders;
    public static final int no_coupon_available = R.string.no_coupon_available;
    public static final int orderDetailTitle = R.string.order_detail_title;
    public static final int paid_time_label = R.string.paid_time_label;
    /**
     * paySuccess and pay_success are one id under two names. pay_failed, pay_pending and paying
     * are separate strings.
     */
    public static final int payNow = R.string.pay_now;
    public static final int paySuccess = R.string.pay_success;
    public static final int pay_failed = R.string.pay_failed;
    public static final int pay_pending = R.string.pay_pending;
    public static final int pay_success = R.string.pay_success;
    public static final int paying = R.string.paying;
    public static final int payment_label = R.string.payment_label;
    public static final int pointRecordEmpty = R.string.point_record_empty;
    public static final int pointRecordTitle = R.string.point_record_title;
    public static final int points_earned_title = R.string.points_earned_title;
    public static final int points_earned_value = R.string.points_earned_value;
    public static final int points_spent_suffix = R.string.points_spent_suffix;
    public static final int points_spent_title = R.string.points_spent_title;
    public static final int points_spent_value = R.string.points_spent_value;
    public static final int points_text = R.string.points_text;
    public static final int price_format = R.string.price_format;
    public static final int scanTitle = R.string.scan_title;
    /**
     * status_canceled through status_unpaid are five separate ids. Adding a status needs both a
     * string resource and a constant here.
     */
    public static final int status_canceled = R.string.status_canceled;
    public static final int status_paid = R.string.status_paid;
    public static final int status_refunded = R.string.status_refunded;
    public static final int status_refunding = R.string.status_refunding;
    public static final int status_unpaid = R.string.status_unpaid;
    public static final int stock_format = R.string.stock_format;
    /**
     * The task_* ids come as generic texts such as task_executed and task_failed, plus _dryer,
     * _washer and _special variants. Running texts exist only for dryer and washer, so a caller
     * picking by machine type decides itself what to show for a type without a variant.
     */
    public static final int task_done = R.string.task_done;
    public static final int task_drying = R.string.task_drying;
    public static final int task_executed = R.string.task_executed;
    public static final int task_executed_dryer = R.string.task_executed_dryer;
    public static final int task_executed_special = R.string.task_executed_special;
    public static final int task_executed_washer = R.string.task_executed_washer;
    public static final int task_executing = R.string.task_executing;
    public static final int task_failed = R.string.task_failed;
    public static final int task_failed_dryer = R.string.task_failed_dryer;
    public static final int task_failed_special = R.string.task_failed_special;
    public static final int task_failed_washer = R.string.task_failed_washer;
    public static final int task_pickup = R.string.task_pickup;
    public static final int task_running_dryer = R.string.task_running_dryer;
    public static final int task_running_washer = R.string.task_running_washer;
    public static final int task_washing = R.string.task_washing;
    public static final int top_up_action = R.string.top_up_action;
    /**
     * type_dryer, type_special and type_washer are the type labels for the same three suffixes
     * used by the task_* variants.
     */
    public static final int type_dryer = R.string.type_dryer;
    public static final int type_special = R.string.type_special;
    public static final int type_washer = R.string.type_washer;
    public static final int washer_button = R.string.washer_button;
    public static final int withdraw_label = R.string.withdraw_label;
}
