/*
 * Concrete failure state that passes every constructor argument unchanged to FailureStateBase.
 */
package app.messaging;

public final class FailureState extends FailureStateBase {
   public FailureState(Boolean retryable, String title, String message, Throwable cause, int flags) {
      super(retryable, title, message, cause, flags);
   }
}
