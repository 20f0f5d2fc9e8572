/*
 * Gives view ids from R.id under names of their own, so code can refer to the ids through this
 * class. Each constant is a direct copy of its R.id value, with nothing worked out at runtime.
 */
package app.resources;

import com.fenverex.hippo.R;

/** View ids. */
public final class ViewIds {
    public static final int backgroundImage = R.id.backgroundImage;
    public static final int cardView = R.id.cardView;
    public static final int countText = R.id.countText;
    public static final int dividerOne = R.id.dividerOne;
    public static final int dividerThree = R.id.dividerThree;
    public static final int dividerTwo = R.id.dividerTwo;
    public static final int frameContainerView = R.id.frameContainerView;
    public static final int labelText = R.id.labelText;
    public static final int levelText = R.id.levelText;
    public static final int placeholderTop = R.id.placeholderTop;
    public static final int settingsImage = R.id.settingsImage;
    public static final int undoneOrderImage = R.id.undoneOrderImage;

    /**
     * The private constructor keeps the class from being instantiated, so it is used only through
     * its static ids.
     */
    private ViewIds() {
    }
}
