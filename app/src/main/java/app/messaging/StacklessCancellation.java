package app.messaging;

import java.util.concurrent.CancellationException;

/**
 * Cheap cancellation whose construction skips the stack walk. Instances share a single trace.
 */
public final class StacklessCancellation extends CancellationException {

   // Uses a shared stack trace instead of capturing one.
   @Override
   public Throwable fillInStackTrace() {
      this.setStackTrace(StacklessTraceFirst.stackTrace);
      return this;
   }

   public StacklessCancellation(String message) {
      super(message);
   }
}
