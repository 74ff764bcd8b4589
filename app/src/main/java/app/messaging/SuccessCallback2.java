/*
 * Signals success with no value, or failure with the Throwable that was thrown.
 */
package app.messaging;

public interface SuccessCallback2 {
  /**
   * Called when the operation succeeds.
   */
  void onSuccess();

  /**
   * Called when the operation fails.
   *
   * @param throwable Exception that was thrown.
   */
  void onFailure(Throwable throwable);
}
