/*
 * Holds the layout id of the tab toolbar as a constant that cannot be instantiated.
 */
package layoutres;

import com.fenverex.hippo.R;

/** Layout ids. */
public final class LayoutRes {
    public static final int toolbar_tab = R.layout.toolbar_tab;

    private LayoutRes() {
    }
}
