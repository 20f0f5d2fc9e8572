/*
 * Holds seven public static int fields, viewIdA through viewIdG. None is final, so any code may
 * reassign them.
 */
package app.util;

public abstract class IdRes {
    public static int viewIdA = 2131624030;
    public static int viewIdB = 2131624031;
    public static int viewIdC = 2131624032;
    public static int viewIdD = 2131624033;
    public static int viewIdE = 2131624034;
    public static int viewIdF = 2131624035;
    public static int viewIdG = 2131624036;
}
