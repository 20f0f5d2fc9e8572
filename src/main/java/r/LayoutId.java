/*
 * Republishes the activity_switch_locate_shop layout id under a camelCase name for code in package
 * r.
 */
package r;

import com.fenverex.hippo.R;

/** Layout ids. */
public final class LayoutId {
    public static final int activitySwitchLocateShop = R.layout.activity_switch_locate_shop;

    private LayoutId() {
    }
}
