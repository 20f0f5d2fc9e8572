package coreres;

import com.fenverex.hippo.R;

/** Layout resource ids read through this name. */
public final class LayoutRes {

    private LayoutRes() {
    }

    public static final int loadingDialog = R.layout.component_loading_dialog;
}
