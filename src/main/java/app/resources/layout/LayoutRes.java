/*
 * Gives two layout ids from R.layout under the same names, as static constants of a class that
 * cannot be instantiated.
 */
package app.resources.layout;

import com.fenverex.hippo.R;

/** Layout ids. */
public final class LayoutRes {
    public static final int component_header_title = R.layout.component_header_title;
    public static final int widget_smart_refresh_layout = R.layout.widget_smart_refresh_layout;

    private LayoutRes() {
    }
}
