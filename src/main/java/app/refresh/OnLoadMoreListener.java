package app.refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Single-method callback that receives the non-null RefreshLayout when it starts loading more.
 */
public interface OnLoadMoreListener {

  /**
   * 加载更多时触发
   */
  void onLoadMore(@NonNull RefreshLayout decorator);
}
