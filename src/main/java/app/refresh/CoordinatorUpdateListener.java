package app.refresh;

/**
 * Callback receiving a coordinator update as two flags, enable and expanded.
 */
public interface CoordinatorUpdateListener {
  /**
   * Notify update
   */
  void onCoordinatorUpdate(boolean enable, boolean expanded);
}
