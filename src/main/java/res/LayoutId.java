package res;

import com.fenverex.hippo.R;

/** Layout ids read through this name. */
public final class LayoutId {

    private LayoutId() {
    }

    public static final int item_main_tab = R.layout.item_main_tab;
    public static final int item_home_header = R.layout.item_home_header;
    public static final int item_home_locate = R.layout.item_home_locate;
    public static final int item_home_person_info = R.layout.item_home_person_info;
    public static final int item_home_undone_order = R.layout.item_home_undone_order;
    public static final int item_home_func = R.layout.item_home_func;
    public static final int item_banner = R.layout.item_banner;
}
