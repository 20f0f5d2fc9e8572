/*
 * Holds two public static int fields, itemLayout and itemLayoutAlt, which any code may reassign.
 */
package app.util;

public abstract class LayoutRes {
    public static int itemLayout = 2131427441;
    public static int itemLayoutAlt = 2131427442;
}
