package app.messaging;

/**
 * Listener for updates to the view visibility.
 */
public interface VisibilityListener7 {

  /**
   * Called when the visibility changes.
   */
  void onVisibilityChanged(boolean visible);

  /**
   * Called when the view is shown.
   */
  void onShow();

  /**
   * Called when the view is hidden.
   */
  void onHide();
}
