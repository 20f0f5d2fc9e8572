package app.util;

public abstract class StringRes {
    /**
     * Non-final static string id, so any code may reassign it.
     */
    public static int stringValue = 2131689654;
}
