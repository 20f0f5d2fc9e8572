/*
 * Republishes string resource ids, among them area names, area codes and tab labels, as constants.
 * Each field copies one R.string id, so removing a string fails compilation here.
 */
package r;

import com.fenverex.hippo.R;

/** String resource ids read through this name. */
public final class OrderType2 {

    private OrderType2() {
    }

    /**
     * A1/B1, C1/D1 and y1/z1 pair an area name id with its area code id for Macau, the mainland
     * and Hong Kong.
     */
    public static final int A1 = R.string.area_name_macau;
    public static final int B1 = R.string.area_code_macau;
    public static final int C1 = R.string.area_name_mainland;
    public static final int D1 = R.string.area_code_mainland;
    public static final int U = R.string.tab_home;
    public static final int V = R.string.tab_mine;
    public static final int W = R.string.tab_order;
    public static final int emptyStateText = R.string.empty_state_text;
    public static final int x1 = R.string.select_area_code_title;
    public static final int y1 = R.string.area_name_hk;
    public static final int z1 = R.string.area_code_hk;
}
