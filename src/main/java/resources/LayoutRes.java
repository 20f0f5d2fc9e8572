/*
 * Shorter aliases for three res.LayoutRes layouts: banner, indicator and tabLayout hold the
 * component_banner, component_indicator and widget_tab_layout ids.
 */
package resources;

import com.fenverex.hippo.R;

/** Layout ids. */
public final class LayoutRes {
    public static final int banner = R.layout.component_banner;
    public static final int indicator = R.layout.component_indicator;
    public static final int tabLayout = R.layout.widget_tab_layout;

    private LayoutRes() {
    }
}
