package image.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.MainThread;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Receives state updates of an image load.
 */
public interface ImageTarget extends coil.target.Target {

  /**
   * Called when a load starts, with an optional placeholder.
   */
  @MainThread
  void onStart(@Nullable Drawable placeholder);

  /**
   * Called when a load fails, with an optional error drawable.
   */
  @MainThread
  void onError(@Nullable Drawable errorPlaceHolder);

  /**
   * Called when a load succeeds with the resulting drawable.
   */
  @MainThread
  void onSuccess(@NotNull Drawable result);

}
