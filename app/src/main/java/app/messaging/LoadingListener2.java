package app.messaging;

/**
 * Listener for loading events.
 */
public interface LoadingListener2 {

  /**
   * Called when the loading view is shown.
   */
  void onShow();

  /**
   * Called when the loading view is hidden.
   */
  void onHide();

  /**
   * Called when loading state is changed.
   */
  void onLoadingChanged(boolean isLoading);

  /**
   * Called when loading fails.
   */
  void onFailure(Throwable cause);
}
