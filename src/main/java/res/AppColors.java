package res;

import com.fenverex.hippo.R;

/** Color resource ids read through this name. */
public final class AppColors {

    private AppColors() {
    }

    public static final int title_text = R.color.title_text;
}
