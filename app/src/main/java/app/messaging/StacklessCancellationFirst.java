package app.messaging;

import java.util.concurrent.CancellationException;

/**
 * Cancellation built without walking the stack. Every instance carries one shared trace array.
 */
public abstract class StacklessCancellationFirst extends CancellationException {

   // Uses a shared stack trace instead of capturing one.
   @Override
   public Throwable fillInStackTrace() {
      this.setStackTrace(StacklessTraceFirst.stackTrace);
      return this;
   }

   public StacklessCancellationFirst(String message) {
      super(message);
   }
}
