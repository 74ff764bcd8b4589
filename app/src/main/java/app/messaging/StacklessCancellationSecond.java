package app.messaging;

import java.util.concurrent.CancellationException;

/**
 * Cancellation that avoids capturing a stack. All instances report the same shared trace.
 */
public abstract class StacklessCancellationSecond extends CancellationException {

   // Uses a shared stack trace instead of capturing one.
   @Override
   public Throwable fillInStackTrace() {
      this.setStackTrace(StacklessTraceFirst.stackTrace);
      return this;
   }

   public StacklessCancellationSecond(String message) {
      super(message);
   }
}
