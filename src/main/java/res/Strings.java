/*
 * Republishes string ids for login, payment method names, version prompts, empty states and
 * loading text as constants. Each field copies one R.string id under the resource's own name, so a
 * renamed string fails compilation here.
 */
package res;

import com.fenverex.hippo.R;

/** String resource ids read through this name. */
public final class Strings {

    private Strings() {
    }

    /**
     * alipay, alipay_hk, fps, octopus, payme and wechat each hold their own string id, so each
     * name is translated on its own.
     */
    public static final int alipay = R.string.alipay;
    public static final int alipay_hk = R.string.alipay_hk;
    public static final int auth_code_input_hint = R.string.auth_code_input_hint;
    public static final int common_cancel = R.string.common_cancel;
    public static final int fps = R.string.fps;
    public static final int hippo = R.string.hippo;
    public static final int loading_dialog_loading_text = R.string.loading_dialog_loading_text;
    /**
     * login_error_phone_empty and login_error_phone_invalid are separate ids, so an empty phone
     * number and a malformed one can show different messages.
     */
    public static final int login_error_phone_empty = R.string.login_error_phone_empty;
    public static final int login_error_phone_invalid = R.string.login_error_phone_invalid;
    public static final int login_intro_register = R.string.login_intro_register;
    public static final int login_title = R.string.login_title;
    public static final int login_welcome = R.string.login_welcome;
    public static final int no_message = R.string.no_message;
    public static final int octopus = R.string.octopus;
    public static final int payme = R.string.payme;
    public static final int payment_method_string_alipay_cancel = R.string.payment_method_string_alipay_cancel;
    /**
     * sg_area_code sits here, apart from the other area code ids in r.OrderType2.
     */
    public static final int sg_area_code = R.string.sg_area_code;
    public static final int str_text_empty = R.string.str_text_empty;
    public static final int str_text_inspecting_machine = R.string.str_text_inspecting_machine;
    public static final int str_text_payment_pending = R.string.str_text_payment_pending;
    public static final int str_text_payment_success = R.string.str_text_payment_success;
    public static final int str_title_confirm_order = R.string.str_title_confirm_order;
    public static final int string_loading_common = R.string.string_loading_common;
    public static final int string_no_coupon = R.string.string_no_coupon;
    public static final int string_no_gift_card = R.string.string_no_gift_card;
    public static final int string_recent_notifications = R.string.string_recent_notifications;
    public static final int string_wallet = R.string.string_wallet;
    /**
     * version_required_* and version_upgrade_* are two id sets, each with a title and a message.
     * Confirm and error texts exist only in the upgrade set.
     */
    public static final int version_required_message = R.string.version_required_message;
    public static final int version_required_title = R.string.version_required_title;
    public static final int version_upgrade_confirm = R.string.version_upgrade_confirm;
    public static final int version_upgrade_error = R.string.version_upgrade_error;
    public static final int version_upgrade_message = R.string.version_upgrade_message;
    public static final int version_upgrade_title = R.string.version_upgrade_title;
    /**
     * wallet and string_wallet are distinct resources, so pick by resource rather than by name.
     */
    public static final int wallet = R.string.wallet;
    public static final int wechat = R.string.wechat;
}
