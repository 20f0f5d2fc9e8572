package coreres;

import com.fenverex.hippo.R;

/** Layouts of the core components. */
public final class LayoutRes {
    public static final int headerTitle = R.layout.component_header_title;

    private LayoutRes() {
    }
}
