package app.messaging;

import java.util.concurrent.CancellationException;

/**
 * Cancellation whose construction skips the stack walk. All instances report the same shared
 * trace.
 */
public abstract class StacklessCancellationBase extends CancellationException {

   // Uses a shared stack trace instead of capturing one.
   @Override
   public Throwable fillInStackTrace() {
      this.setStackTrace(StacklessTraceFirst.stackTrace);
      return this;
   }

   public StacklessCancellationBase(String message) {
      super(message);
   }
}
