/*
 * Holds static aliases of the app's R.dimen ids for the footer and list spacing; the private
 * constructor stops instances being made.
 */
package values;

import com.fenverex.hippo.R;

/** Dimen resource ids read through this name. */
public final class DimenRes {

    private DimenRes() {
    }

    public static final int footerMarginBottom = R.dimen.footer_margin_bottom;
    public static final int footerMarginTop = R.dimen.footer_margin_top;
    public static final int footerTextSize = R.dimen.footer_text_size;
    public static final int listSpacing = R.dimen.list_spacing;
}
