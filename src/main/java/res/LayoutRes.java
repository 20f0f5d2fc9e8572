package res;

import com.fenverex.hippo.R;

/** Layouts of the framework's frame, widget and component view models. */
public final class LayoutRes {
    public static final int component_load_more_loading = R.layout.component_load_more_loading;
    public static final int component_page_loading = R.layout.component_page_loading;
    public static final int frame_header_content_footer = R.layout.frame_header_content_footer;
    public static final int widget_image_view = R.layout.widget_image_view;
    public static final int widget_recycler_view = R.layout.widget_recycler_view;
    public static final int widget_smart_refresh_layout = R.layout.widget_smart_refresh_layout;
    public static final int widget_text_view = R.layout.widget_text_view;
    public static final int widget_view_pager = R.layout.widget_view_pager;

    private LayoutRes() {
    }
}
