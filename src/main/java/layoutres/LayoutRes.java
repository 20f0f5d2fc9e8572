package layoutres;

import com.fenverex.hippo.R;

/** Layout ids. */
public final class LayoutRes {
    public static final int toolbar_tab = R.layout.widget_tab_layout;  // the order page header is the tab bar

    private LayoutRes() {
    }
}
