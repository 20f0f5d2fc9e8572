/*
 * Holds drawable resource ids for the badge placeholder, the empty state and three tab icons, as
 * constants that cannot be instantiated.
 */
package r;

import com.fenverex.hippo.R;

/** Drawable resource ids read through this name. */
public final class Drawables {

    private Drawables() {
    }

    public static final int c = R.drawable.ic_badge_placeholder;
    public static final int emptyStateImage = R.drawable.empty_state_image;
    public static final int s = R.drawable.ic_tab_home;
    public static final int t = R.drawable.ic_tab_mine;
    public static final int u = R.drawable.ic_tab_order;
}
