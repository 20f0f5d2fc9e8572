/*
 * Republishes the header dimension ids as constants: back icon size and padding, elevation,
 * padding, title margin and title text size. Each copies one R.dimen id.
 */
package res;

import com.fenverex.hippo.R;

/** Dimen resource ids read through this name. */
public final class DimenRes {

    private DimenRes() {
    }

    public static final int backIconPadding = R.dimen.back_icon_padding;
    public static final int backIconSize = R.dimen.back_icon_size;
    public static final int headerElevation = R.dimen.header_elevation;
    public static final int headerPadding = R.dimen.header_padding;
    public static final int titleMargin = R.dimen.title_margin;
    public static final int titleTextSize = R.dimen.title_text_size;
}
