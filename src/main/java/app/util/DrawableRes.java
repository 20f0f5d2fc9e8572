/*
 * Holds eight public static int fields, drawableIconA through drawableIconH. None is final, so any
 * code may reassign them, and nothing here checks them against real drawables.
 */
package app.util;

public abstract class DrawableRes {
    public static int drawableIconA = 2131231029;
    public static int drawableIconB = 2131231037;
    public static int drawableIconC = 2131231038;
    public static int drawableIconD = 2131231064;
    public static int drawableIconE = 2131231065;
    public static int drawableIconF = 2131231066;
    public static int drawableIconG = 2131231072;
    public static int drawableIconH = 2131231073;
}
