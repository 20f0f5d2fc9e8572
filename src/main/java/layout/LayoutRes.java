/*
 * Holds the layout id of the web-view component as a constant that cannot be instantiated.
 */
package layout;

import com.fenverex.hippo.R;

/** Layout ids. */
public final class LayoutRes {
    public static final int webView = R.layout.component_webview;

    private LayoutRes() {
    }
}
