/*
 * Holds resource ids for banner, button, indicator and spacing values. Most are dimens, but
 * button_text_color holds a color id, so it must be read as a color and not as a dimension.
 */
package coreres;

import com.fenverex.hippo.R;

/** Color, dimen resource ids read through this name. */
public final class DimenRes {

    private DimenRes() {
    }

    public static final int banner_height = R.dimen.banner_height;
    public static final int button_padding_vertical = R.dimen.button_padding_vertical;
    public static final int button_text_color = R.color.button_text_color;
    public static final int button_text_size = R.dimen.button_text_size;
    public static final int indicator_padding_bottom = R.dimen.indicator_padding_bottom;
    public static final int indicator_size = R.dimen.indicator_size;
    public static final int space_normal = R.dimen.space_normal;
}
