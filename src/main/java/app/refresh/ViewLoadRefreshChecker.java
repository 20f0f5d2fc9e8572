package app.refresh;

import android.view.View;

/**
 * Decides, per content view, whether the pull-to-refresh and load-more gestures are allowed.
 */
public interface ViewLoadRefreshChecker {

  /**
   * 是否可以下拉刷新
   *
   * @param view 内容视图
   */
  boolean canRefresh(View view);

  /**
   * 是否可以上拉加载
   *
   * @param view 内容视图
   */
  boolean canLoadMore(View view);
}
