package app.refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Single-method callback that receives the non-null RefreshLayout when a pull-down refresh starts.
 */
public interface OnRefreshListener {

  /**
   * 下拉刷新时触发
   */
  void onRefresh(@NonNull RefreshLayout decorator);
}
