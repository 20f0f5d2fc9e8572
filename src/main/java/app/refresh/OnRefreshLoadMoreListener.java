package app.refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Joins the refresh and load-more callbacks into one type; it redeclares both methods but adds
 * nothing new.
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {

  @Override
  void onRefresh(@NonNull RefreshLayout decorator);

  @Override
  void onLoadMore(@NonNull RefreshLayout decorator);
}
