package image.target;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.MainThread;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An {@link ImageTarget} that is bound to a {@link View}.
 */
public interface ViewImageTarget extends ImageTarget {

  /**
   * Restates the ImageTarget callbacks with identical signatures, nullability and main-thread
   * annotations.
   */
  @Override
  @MainThread
  void onStart(@Nullable Drawable placeholder);

  @Override
  @MainThread
  void onError(@Nullable Drawable errorPlaceHolder);

  @Override
  @MainThread
  void onSuccess(@NotNull Drawable result);

  /**
   * Fetch the {@link View} used by this {@link ViewImageTarget}
   *
   * @return The {@link View} used by this {@link ViewImageTarget}.
   */
  @NotNull
  View getView();
}
