package app.messaging;

/**
 * Notified when a view has been dismissed or shown.
 */
public interface DismissListener9 {

  /**
   * Called when the view is being dismissed.
   */
  void onDismiss();

  /** Called when the view is being shown. */
  void onShow();
}
