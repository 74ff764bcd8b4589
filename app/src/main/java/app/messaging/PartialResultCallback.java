/*
 * Receives partial string results as each arrives, then the final string when the request
 * completes.
 */
package app.messaging;

public interface PartialResultCallback {

  /**
   * Called each time a partial result is received.
   */
  void onPartialResult(String contactStrings);

  /**
   * Called when the request is complete.
   */
  void onSuccess(String contactString);
}
