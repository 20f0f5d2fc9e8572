/*
 * Republishes the progress_bar view id under the same name.
 */
package res;

import com.fenverex.hippo.R;

/** View ids. */
public final class Ids {
    public static final int progress_bar = R.id.progress_bar;

    private Ids() {
    }
}
