package dimen;

import com.fenverex.hippo.R;

/** Dimen resource ids read through this name. */
public final class DimenRes {

    private DimenRes() {
    }

    public static final int card_radius = R.dimen.card_radius;
    public static final int card_stroke_width = R.dimen.card_stroke_width;
    public static final int firstItemTopMargin = R.dimen.first_item_top_margin;
}
