package res;

import com.fenverex.hippo.R;

/** Style resource ids read through this name. */
public final class ThemeRes {

    private ThemeRes() {
    }

    public static final int loadingDialog = R.style.LoadingDialog;
}
