/*
 * Receives the ParsedBundle produced by a successful call, or the Throwable that made the call
 * fail.
 */
package app.messaging;

public interface ResultLoader {

  /**
   * Called when the call completes successfully.
   *
   * @param message    The result of the call.
   */
  void onResult(ParsedBundle message);

  /**
   * Called if the call fails.
   *
   * @param errorCode the error that caused the failure
   */
  void onFailure(Throwable errorCode);

}
