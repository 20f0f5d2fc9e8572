package m2;

import com.fenverex.hippo.R;

/** Layout ids. */
public final class LayoutRes {
    public static final int r = R.layout.component_header_title;  // the main page header

    private LayoutRes() {
    }
}
