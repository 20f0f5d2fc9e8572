package resources;

import com.fenverex.hippo.R;

/** Layout ids read through this name. */
public final class LayoutRes {

    private LayoutRes() {
    }

    public static final int tabLayout = R.layout.widget_tab_layout;
    public static final int banner = R.layout.component_banner;
    public static final int indicator = R.layout.component_indicator;
}
