/*
 * Republishes view ids for left, center and right layouts, a content frame, a divider and a
 * product label. Each resolves only in layouts that declare it.
 */
package resources;

import com.fenverex.hippo.R;

/** View ids. */
public final class ViewIds {
    public static final int centerLayout = R.id.centerLayout;
    public static final int contentFrame = R.id.contentFrame;
    public static final int divider = R.id.divider;
    public static final int leftLayout = R.id.leftLayout;
    public static final int productLabel = R.id.productLabel;
    public static final int rightLayout = R.id.rightLayout;

    private ViewIds() {
    }
}
