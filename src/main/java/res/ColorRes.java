/*
 * Republishes color resource ids as constants for code in package res. Each field copies one
 * R.color id, so a renamed or removed color fails compilation here. Some names differ from their
 * resource, such as cardBackground for card_background.
 */
package res;

import com.fenverex.hippo.R;

/** Color resource ids read through this name. */
public final class ColorRes {

    private ColorRes() {
    }

    /**
     * background, colorBackground and windowBackground are three distinct resources. Picking the
     * wrong one still compiles but shows another color.
     */
    public static final int accent = R.color.accent;
    public static final int background = R.color.background;
    public static final int bg_page = R.color.bg_page;
    public static final int cardBackground = R.color.card_background;
    public static final int card_fill = R.color.card_fill;
    public static final int card_stroke = R.color.card_stroke;
    public static final int colorBackground = R.color.color_background;
    public static final int colorPrimary = R.color.color_primary;
    public static final int emptyTextColor = R.color.empty_text_color;
    public static final int headerTitle = R.color.header_title;
    public static final int highlight = R.color.highlight;
    public static final int line_light = R.color.line_light;
    public static final int panelBackground = R.color.panel_background;
    public static final int scanner_background = R.color.scanner_background;
    public static final int text_hint = R.color.text_hint;
    public static final int white = R.color.white;
    public static final int windowBackground = R.color.window_background;
}
