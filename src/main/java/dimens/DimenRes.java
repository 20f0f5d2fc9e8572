/*
 * Collects dimen resource ids for spacing, corner radii, borders and text sizes in one class with
 * only a private constructor. Field names mix camelCase and snake_case and do not always match the
 * resource name. For example, dp_borderWidth points to dp_border_width and listTopMargin to
 * list_top_margin, so look up the field here rather than guessing it from the resource.
 */
package dimens;

import com.fenverex.hippo.R;

/** Dimen resource ids read through this name. */
public final class DimenRes {

    private DimenRes() {
    }

    public static final int button_padding_top = R.dimen.button_padding_top;
    public static final int cardRadius = R.dimen.card_radius;
    public static final int cornerRadius = R.dimen.corner_radius;
    public static final int dp_12 = R.dimen.dp_12;
    public static final int dp_1_5 = R.dimen.dp_1_5;
    public static final int dp_borderWidth = R.dimen.dp_border_width;
    public static final int dp_corner_medium = R.dimen.dp_corner_medium;
    public static final int dp_item_corner = R.dimen.dp_item_corner;
    public static final int dp_viewSmallRadius = R.dimen.dp_view_small_radius;
    public static final int emptyTextSize = R.dimen.empty_text_size;
    public static final int label_text_size = R.dimen.label_text_size;
    public static final int listTopMargin = R.dimen.list_top_margin;
    public static final int notificationCornerRadius = R.dimen.notification_corner_radius;
    public static final int price_text_size = R.dimen.price_text_size;
    public static final int productCornerRadius = R.dimen.product_corner_radius;
    public static final int spacer_12 = R.dimen.spacer_12;
    public static final int spacer_16 = R.dimen.spacer_16;
}
