/*
 * Connects this module's eighteen layout resource ids and layout tags to their generated binding
 * classes, and chains to the other modules' mappers. getDataBinder turns a layout id into a small
 * private code through layoutCodes, checks the root view's tag against the one string expected for
 * that code, and constructs the matching binding. getLayoutId runs the other way, from tag to
 * layout id, and convertBrIdToString names binding variable ids. The constants, the layoutCodes
 * entries, the switch cases and the LayoutIdMap entries must stay in step: a layout added in one
 * place but not the others either returns null or throws.
 */
package io.galvafen.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.BannerBindingImpl;
import app.databinding.ComponentHeaderTitleBinding;
import app.databinding.ComponentIndicatorBinding;
import app.databinding.FrameLayoutBinding;
import app.databinding.FrameLayoutContainerBinding;
import app.databinding.HeaderContentFooterBinding;
import app.databinding.ImageViewBindingImpl;
import app.databinding.ItemDataBindingImpl;
import app.databinding.LinearLayoutBinding;
import app.databinding.LoadMoreLoadingBinding;
import app.databinding.LoadingDialogDataBindingImpl;
import app.databinding.PageLoadingDataBindingImpl;
import app.databinding.RecyclerViewBindingImpl;
import app.databinding.SmartRefreshBindingImpl;
import app.databinding.TextViewModelBinding;
import app.databinding.ViewPager2DataBindingImpl;
import app.databinding.WebViewModelBinding;
import app.databinding.WidgetTabLayoutBinding;

import res.LayoutRes;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private codes 1 to 18, one per layout; they must be positive and distinct, because layoutCodes
   * returns 0 for an id it lacks and getDataBinder treats only codes above 0 as known.
   */
  private static final int LAYOUT_BANNER = 1;

  private static final int LAYOUT_COMPONENTHEADERTITLE = 2;

  private static final int LAYOUT_COMPONENTINDICATOR = 3;

  private static final int LAYOUT_COMPONENTLOADMORELOADING = 4;

  private static final int LAYOUT_COMPONENTLOADINGDIALOG = 5;

  private static final int LAYOUT_COMPONENTPAGELOADING = 6;

  private static final int LAYOUT_COMPONENTPERMISSIONHINTDIALOG = 7;

  private static final int LAYOUT_COMPONENTWEBVIEW = 8;

  private static final int LAYOUT_CONTAINERFRAMELAYOUT = 9;

  private static final int LAYOUT_CONTAINERLINEARLAYOUT = 10;

  private static final int LAYOUT_CONTAINERSTATEFRAMELAYOUT = 11;

  private static final int LAYOUT_FRAMEHEADERCONTENTFOOTER = 12;

  private static final int LAYOUT_WIDGETIMAGEVIEW = 13;

  private static final int LAYOUT_WIDGETRECYCLERVIEW = 14;

  private static final int LAYOUT_WIDGETSMARTREFRESHLAYOUT = 15;

  private static final int LAYOUT_WIDGETTABLAYOUT = 16;

  private static final int LAYOUT_WIDGETTEXTVIEW = 17;

  private static final int LAYOUT_WIDGETVIEWPAGER = 18;

  /**
   * Keyed by layout resource id; if two LayoutRes fields shared a value, the later put would
   * replace the earlier one, so the ids must be distinct.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(18);

  static {
    // Order does not matter here, since SparseIntArray keeps its keys sorted; each LayoutRes id
    // maps to the code whose case below builds its binding.
    layoutCodes.put(LayoutRes.component_banner, LAYOUT_BANNER);
    layoutCodes.put(LayoutRes.component_header_title, LAYOUT_COMPONENTHEADERTITLE);
    layoutCodes.put(LayoutRes.component_indicator, LAYOUT_COMPONENTINDICATOR);
    layoutCodes.put(LayoutRes.component_load_more_loading, LAYOUT_COMPONENTLOADMORELOADING);
    layoutCodes.put(LayoutRes.component_loading_dialog, LAYOUT_COMPONENTLOADINGDIALOG);
    layoutCodes.put(LayoutRes.component_page_loading, LAYOUT_COMPONENTPAGELOADING);
    layoutCodes.put(LayoutRes.component_permission_hint_dialog, LAYOUT_COMPONENTPERMISSIONHINTDIALOG);
    layoutCodes.put(LayoutRes.component_webview, LAYOUT_COMPONENTWEBVIEW);
    layoutCodes.put(LayoutRes.container_frame_layout, LAYOUT_CONTAINERFRAMELAYOUT);
    layoutCodes.put(LayoutRes.container_linear_layout, LAYOUT_CONTAINERLINEARLAYOUT);
    layoutCodes.put(LayoutRes.container_state_frame_layout, LAYOUT_CONTAINERSTATEFRAMELAYOUT);
    layoutCodes.put(LayoutRes.frame_header_content_footer, LAYOUT_FRAMEHEADERCONTENTFOOTER);
    layoutCodes.put(LayoutRes.widget_image_view, LAYOUT_WIDGETIMAGEVIEW);
    layoutCodes.put(LayoutRes.widget_recycler_view, LAYOUT_WIDGETRECYCLERVIEW);
    layoutCodes.put(LayoutRes.widget_smart_refresh_layout, LAYOUT_WIDGETSMARTREFRESHLAYOUT);
    layoutCodes.put(LayoutRes.widget_tab_layout, LAYOUT_WIDGETTABLAYOUT);
    layoutCodes.put(LayoutRes.widget_text_view, LAYOUT_WIDGETTEXTVIEW);
    layoutCodes.put(LayoutRes.widget_view_pager, LAYOUT_WIDGETVIEWPAGER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from outside this module finds no entry and yields 0, so the method returns null
    // without reading the tag.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared with equals rather than cast, so a non-String tag fails the test and
      // reaches its case's IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default case is needed: every value stored in layoutCodes lies between 1 and 18, each
      // has a case, and every case either returns or throws. For example,
      // LayoutRes.widget_text_view gives 17, the tag must be "layout/widget_text_view_0", and a
      // TextViewModelBinding is built.
      switch(localizedLayoutId) {
        case  LAYOUT_BANNER: {
          // Each case accepts exactly one tag string, the same one LayoutIdMap maps back to this
          // layout's id; any other tag, such as one from a different layout, throws.
          if ("layout/component_banner_0".equals(tag)) {
            return new BannerBindingImpl(component, view);
          }
          // Throwing here, rather than returning null, reports a view whose tag disagrees with the
          // layout id passed alongside it.
          throw new IllegalArgumentException("The tag for component_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTHEADERTITLE: {
          if ("layout/component_header_title_0".equals(tag)) {
            return new ComponentHeaderTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_header_title is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTINDICATOR: {
          if ("layout/component_indicator_0".equals(tag)) {
            return new ComponentIndicatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTLOADMORELOADING: {
          if ("layout/component_load_more_loading_0".equals(tag)) {
            return new LoadMoreLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_load_more_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTLOADINGDIALOG: {
          if ("layout/component_loading_dialog_0".equals(tag)) {
            return new LoadingDialogDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_loading_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTPAGELOADING: {
          if ("layout/component_page_loading_0".equals(tag)) {
            return new PageLoadingDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_page_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTPERMISSIONHINTDIALOG: {
          if ("layout/component_permission_hint_dialog_0".equals(tag)) {
            // The permission hint dialog layout is bound by ItemDataBindingImpl; the class is
            // chosen by this case, not by matching names.
            return new ItemDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_permission_hint_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTWEBVIEW: {
          if ("layout/component_webview_0".equals(tag)) {
            return new WebViewModelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERFRAMELAYOUT: {
          if ("layout/container_frame_layout_0".equals(tag)) {
            return new FrameLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_frame_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERLINEARLAYOUT: {
          if ("layout/container_linear_layout_0".equals(tag)) {
            return new LinearLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_linear_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERSTATEFRAMELAYOUT: {
          if ("layout/container_state_frame_layout_0".equals(tag)) {
            // container_state_frame_layout is bound by FrameLayoutContainerBinding, while
            // container_frame_layout above uses FrameLayoutBinding, so the two cases must not be
            // swapped.
            return new FrameLayoutContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_state_frame_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMEHEADERCONTENTFOOTER: {
          if ("layout/frame_header_content_footer_0".equals(tag)) {
            return new HeaderContentFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for frame_header_content_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETIMAGEVIEW: {
          if ("layout/widget_image_view_0".equals(tag)) {
            return new ImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETRECYCLERVIEW: {
          if ("layout/widget_recycler_view_0".equals(tag)) {
            return new RecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSMARTREFRESHLAYOUT: {
          if ("layout/widget_smart_refresh_layout_0".equals(tag)) {
            return new SmartRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_smart_refresh_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTABLAYOUT: {
          if ("layout/widget_tab_layout_0".equals(tag)) {
            return new WidgetTabLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTEXTVIEW: {
          if ("layout/widget_text_view_0".equals(tag)) {
            return new TextViewModelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETVIEWPAGER: {
          if ("layout/widget_view_pager_0".equals(tag)) {
            return new ViewPager2DataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_view_pager is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of this module's eighteen ids.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for known ids; this method builds none of
      // these layouts from several root views, so it returns null even when the tag is present.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 28 only presizes the list; sixteen mappers are added, the base
    // adapters mapper first, each as a new instance on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(28);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Modules without layouts have no mapper here: com.galvafen.tab, com.io.galvafen, io.galvafen.layout, io.galvafen.lazy, io.galvafen.lifecycle, io.galvafen.log.core, io.galvafen.log.gg, io.galvafen.mvvm, io.galvafen.permission, io.galvafen.resources, io.galvafen.rxjava, io.galvafen.rxresult.
    result.add(new io.solritec.indicator.DataBinderMapperImpl());
    result.add(new io.component.banner.DataBinderMapperImpl());
    result.add(new io.galvafen.annotation.DataBinderMapperImpl());
    result.add(new io.galvafen.app.DataBinderMapperImpl());
    result.add(new io.galvafen.appcompat.DataBinderMapperImpl());
    result.add(new io.galvafen.cache.DataBinderMapperImpl());
    result.add(new io.galvafen.databinding.DataBinderMapperImpl());
    result.add(new io.galvafen.http.retrofit.DataBinderMapperImpl());
    result.add(new io.galvafen.http2.DataBinderMapperImpl());
    result.add(new io.galvafen.screen.DataBinderMapperImpl());
    result.add(new io.galvafen.state.DataBinderMapperImpl());
    result.add(new io.galvafen.utils.DataBinderMapperImpl());
    result.add(new io.image.DataBinderMapperImpl());
    result.add(new io.image.coil.DataBinderMapperImpl());
    result.add(new io.support.recyclerview.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 3 give "_all", "adapter", "data" and "vh"; any other id yields null from
    // SparseArray.get.
    String tmpBrId = BrIdNames.brIdNames.get(localId);
    return tmpBrId;
  }

  /**
   * A nested holder class: its table is built only when convertBrIdToString first touches it,
   * following Java's class initialization rules.
   */
  private static class BrIdNames {
    static final SparseArray<String> brIdNames = new SparseArray<String>(4);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "adapter");
      brIdNames.put(2, "data");
      brIdNames.put(3, "vh");
    }
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once; an unknown tag also gives 0, the same value layoutCodes gives
    // for an unknown id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdsByTag.get(tag);
    // The null test comes first because unboxing the null that HashMap.get returns for a missing
    // key would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reverse of the tag checks in getDataBinder, and also initialized only on first use: each key
   * is the string a case accepts, and each value is the id that layoutCodes maps to that case. For
   * example, "layout/widget_view_pager_0" gives LayoutRes.widget_view_pager, whose code 18 builds
   * a ViewPager2DataBindingImpl.
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(18);
    static {
      // Eighteen entries, one per layout, matching layoutCodes key for key; a layout added only to
      // layoutCodes would bind but could not be found by tag.
      layoutIdsByTag.put("layout/component_banner_0", LayoutRes.component_banner);
      layoutIdsByTag.put("layout/component_header_title_0", LayoutRes.component_header_title);
      layoutIdsByTag.put("layout/component_indicator_0", LayoutRes.component_indicator);
      layoutIdsByTag.put("layout/component_load_more_loading_0", LayoutRes.component_load_more_loading);
      layoutIdsByTag.put("layout/component_loading_dialog_0", LayoutRes.component_loading_dialog);
      layoutIdsByTag.put("layout/component_page_loading_0", LayoutRes.component_page_loading);
      layoutIdsByTag.put("layout/component_permission_hint_dialog_0", LayoutRes.component_permission_hint_dialog);
      layoutIdsByTag.put("layout/component_webview_0", LayoutRes.component_webview);
      layoutIdsByTag.put("layout/container_frame_layout_0", LayoutRes.container_frame_layout);
      layoutIdsByTag.put("layout/container_linear_layout_0", LayoutRes.container_linear_layout);
      layoutIdsByTag.put("layout/container_state_frame_layout_0", LayoutRes.container_state_frame_layout);
      layoutIdsByTag.put("layout/frame_header_content_footer_0", LayoutRes.frame_header_content_footer);
      layoutIdsByTag.put("layout/widget_image_view_0", LayoutRes.widget_image_view);
      layoutIdsByTag.put("layout/widget_recycler_view_0", LayoutRes.widget_recycler_view);
      layoutIdsByTag.put("layout/widget_smart_refresh_layout_0", LayoutRes.widget_smart_refresh_layout);
      layoutIdsByTag.put("layout/widget_tab_layout_0", LayoutRes.widget_tab_layout);
      layoutIdsByTag.put("layout/widget_text_view_0", LayoutRes.widget_text_view);
      layoutIdsByTag.put("layout/widget_view_pager_0", LayoutRes.widget_view_pager);
    }
  }
}
