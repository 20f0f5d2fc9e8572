/*
 * Republishes the descriptionText and avatarImage view ids under the short names K and h.
 */
package r;

import com.fenverex.hippo.R;

/** View ids. */
public final class ViewIds {
    public static final int K = R.id.descriptionText;
    public static final int h = R.id.avatarImage;

    private ViewIds() {
    }
}
