/*
 * Groups four public static int fields, named for small to extra-large icon sizes; none of them is
 * final.
 */
package app.util;

public abstract class DimenRes {
    public static int iconSizeSmall = 2131165402;
    public static int iconSizeMedium = 2131165403;
    public static int iconSizeLarge = 2131165404;
    public static int iconSizeXLarge = 2131165405;
}
