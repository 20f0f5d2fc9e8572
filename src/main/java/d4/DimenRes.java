/*
 * Exposes four dimen resource ids under single-letter fields: coupon item corners, area-code
 * header margin and height, and main tab width.
 */
package d4;

import com.fenverex.hippo.R;

/** Dimen resource ids read through this name. */
public final class DimenRes {

    private DimenRes() {
    }

    public static final int f = R.dimen.coupon_item_corner_radius;
    public static final int k = R.dimen.area_code_header_margin_bottom;
    public static final int v = R.dimen.main_tab_width;
    public static final int w = R.dimen.area_code_header_height;
}
