/*
 * Gives layout ids from R.layout under names of its own. view_state maps to a layout with a
 * different resource name.
 */
package appres;

import com.fenverex.hippo.R;

/** Layout ids. */
public final class LayoutId {
    public static final int item_banner = R.layout.item_banner;
    public static final int item_coupon = R.layout.item_coupon;
    public static final int view_state = R.layout.common_page_empty;  // the state/empty page

    private LayoutId() {
    }
}
