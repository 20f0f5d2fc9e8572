/*
 * Republishes string ids for three language names and for the permission prompt's reason and
 * button texts, each copying one R.string id. res.ViewIds has a text view and a divider id for
 * each of the same languages.
 */
package resources;

import com.fenverex.hippo.R;

/** String resource ids read through this name. */
public final class StringRes {

    private StringRes() {
    }

    public static final int languageEnglish = R.string.language_english;
    public static final int languageSimplifiedChinese = R.string.language_simplified_chinese;
    public static final int languageTraditionalChinese = R.string.language_traditional_chinese;
    public static final int permissionNegative = R.string.permission_negative;
    public static final int permissionPositive = R.string.permission_positive;
    public static final int permissionReason = R.string.permission_reason;
}
