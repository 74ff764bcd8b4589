/*
 * Holds a result future and a result code, and waits on the future for a bounded time. awaitResult
 * returns normally only when the future was cancelled. A normal completion becomes a
 * TimeoutException, and that or any other throwable, checked ones included, leaves unchanged
 * through sneakyThrow. Of the public fields, only future and resultCode are used in this class.
 */
package app.messaging;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class TimedFutureResult implements TimedResult {
  /**
   * Being volatile, each read in awaitResult sees the future most recently assigned; a null future
   * makes the wait fail with NullPointerException.
   */
  public volatile ResultFuture future;
  public long deadline;

  public String message;

  public long timeout;

  public Integer errorCode;

  public int state;

  public ResultListener5 listener;
  public long startTime;

  public String tag;
  public byte[] payload;

  public AtomicInteger counter;
  public int resultCode;

  public TimedFutureResult() {}

  @Override
  public void awaitResult(final long timeoutMillis) {
    try {
      try {
        final Future resultFuture = future;
        // A real time-out throws TimeoutException from get itself; ExecutionException and
        // InterruptedException also propagate through the outer handler.
        resultFuture.get(timeoutMillis, TimeUnit.MILLISECONDS);
      } catch (CancellationException ignored) {
        // Only cancellation ends the wait normally
        return;
      }
      // Any other completion is reported as a timeout
      throw new TimeoutException();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    // The generic cast is not checked at runtime, so the original throwable is thrown unchanged;
    // the RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }

  @Override
  public int getResultCode() {
    return resultCode;
  }
}
