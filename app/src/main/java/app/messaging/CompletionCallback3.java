/*
 * Reports the end of an operation, either with a CompletionResult2 or with the Throwable that made
 * it fail.
 */
package app.messaging;

public interface CompletionCallback3 {

  /**
   * Called when the operation has completed with a {@link CompletionResult2}.
   */
  void onCompleted(CompletionResult2 result);

  /**
   * Called when the operation has failed.
   */
  void onFailure(Throwable throwable);

}
