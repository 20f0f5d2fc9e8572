/*
 * Holds the ids of the header, content, footer and bottom stub views as constants that cannot be
 * instantiated.
 */
package module;

import com.fenverex.hippo.R;

/** View ids. */
public final class Ids {
    public static final int bottomStub = R.id.bottomStub;
    public static final int contentStub = R.id.contentStub;
    public static final int footerStub = R.id.footerStub;
    public static final int headerStub = R.id.headerStub;

    private Ids() {
    }
}
