package res;

import com.fenverex.hippo.R;

/** Layout resource ids read through this name. */
public final class LayoutId {

    private LayoutId() {
    }

    public static final int item_select_area_code = R.layout.item_select_area_code;
}
