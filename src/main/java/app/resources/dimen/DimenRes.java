package app.resources.dimen;

import com.fenverex.hippo.R;

/** Dimen resource ids read through this name. */
public final class DimenRes {

    private DimenRes() {
    }

    public static final int dp5 = R.dimen.dp5;
    public static final int topCorner_12dp = R.dimen.top_corner_12dp;
}
