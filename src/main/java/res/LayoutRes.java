/*
 * Republishes ids of shared layouts as constants. component_* covers banners, indicators, loading
 * and dialogs, container_* covers frame and linear hosts, and widget_* covers single-view layouts.
 * Each copies one R.layout id.
 */
package res;

import com.fenverex.hippo.R;

/** Layout ids. */
public final class LayoutRes {
    public static final int component_banner = R.layout.component_banner;
    public static final int component_header_title = R.layout.component_header_title;
    public static final int component_indicator = R.layout.component_indicator;
    /**
     * component_load_more_loading, component_loading_dialog and component_page_loading are three
     * distinct ids, so restyling one loading look leaves the other two unchanged.
     */
    public static final int component_load_more_loading = R.layout.component_load_more_loading;
    public static final int component_loading_dialog = R.layout.component_loading_dialog;
    public static final int component_page_loading = R.layout.component_page_loading;
    public static final int component_permission_hint_dialog = R.layout.component_permission_hint_dialog;
    public static final int component_webview = R.layout.component_webview;
    public static final int container_frame_layout = R.layout.container_frame_layout;
    public static final int container_linear_layout = R.layout.container_linear_layout;
    public static final int container_state_frame_layout = R.layout.container_state_frame_layout;
    /**
     * Layouts reuses this same id for activity_mine_coupon and activity_mine_point. Changing this
     * layout changes those screens too.
     */
    public static final int frame_header_content_footer = R.layout.frame_header_content_footer;
    public static final int widget_image_view = R.layout.widget_image_view;
    public static final int widget_recycler_view = R.layout.widget_recycler_view;
    public static final int widget_smart_refresh_layout = R.layout.widget_smart_refresh_layout;
    public static final int widget_tab_layout = R.layout.widget_tab_layout;
    public static final int widget_text_view = R.layout.widget_text_view;
    public static final int widget_view_pager = R.layout.widget_view_pager;

    private LayoutRes() {
    }
}
