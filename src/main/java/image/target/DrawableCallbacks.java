/*
 * Static start, error and success dispatchers each pass the target and drawable unchanged to a
 * matching handler whose body is empty, so a dispatch returns without touching the target.
 */
package image.target;

import android.graphics.drawable.Drawable;

/**
 * Default no-op handlers for the {@link ImageTarget} callbacks;
 * the dispatch methods forward to them.
 */
public abstract class DrawableCallbacks {
  public static void notifyStart(ImageTarget imageTarget,
                                 Drawable drawable) {
  }

  public static void notifyError(ImageTarget imageTarget,
                                 Drawable drawable) {
  }

  public static void notifySuccess(ImageTarget imageTarget,
                                   Drawable drawable) {}

  /**
   * None of the three dispatchers calls onStart, onError or onSuccess on the target, and because
   * the handlers are static, a subclass cannot override them to change what a dispatch does.
   */
  public static void dispatchStart(ImageTarget imageTarget,
                                   Drawable startDrawable) {
    notifyStart(imageTarget, startDrawable);
  }

  public static void dispatchError(ImageTarget imageTarget,
                                   Drawable errorDrawable) {
    notifyError(imageTarget, errorDrawable);
  }

  public static void dispatchSuccess(ImageTarget imageTarget,
                                     Drawable successDrawable) {
    notifySuccess(imageTarget, successDrawable);
  }
}
