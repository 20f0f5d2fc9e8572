/*
 * Holds laundry-screen and refresh-layout ids as constants that cannot be instantiated.
 */
package layouts;

import com.fenverex.hippo.R;

/** Layout ids. */
public final class LayoutRes {
    public static final int activity_laundry_func = R.layout.activity_laundry_func;
    /**
     * This field and the next hold the same layout id under two spellings, so either name can be
     * used.
     */
    public static final int widgetSmartRefreshLayout = R.layout.widget_smart_refresh_layout;
    public static final int widget_smart_refresh_layout = R.layout.widget_smart_refresh_layout;

    private LayoutRes() {
    }
}
