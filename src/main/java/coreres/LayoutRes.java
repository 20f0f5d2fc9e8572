/*
 * Names the header-title and loading-dialog component layouts; the class has only a private
 * constructor.
 */
package coreres;

import com.fenverex.hippo.R;

/** Layout ids. */
public final class LayoutRes {
    public static final int headerTitle = R.layout.component_header_title;
    public static final int loadingDialog = R.layout.component_loading_dialog;

    private LayoutRes() {
    }
}
