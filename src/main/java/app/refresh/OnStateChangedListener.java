package app.refresh;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * Callback that gets the RefreshLayout together with its previous and new RefreshState when the
 * state changes; RestrictTo limits the calls to library code and subclasses.
 */
public interface OnStateChangedListener {

  /**
   * 状态改变的时候触发
   */
  @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
  void onStateChanged(@NonNull RefreshLayout decorator, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
