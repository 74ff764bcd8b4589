/*
 * Runnable that drains a shared deque of DataRenderedCallback objects and calls each with the
 * initial-dispatch flag and one uptime timestamp taken before the loop. Null entries are skipped.
 * Callbacks queued during the run are drained too, because the loop rechecks isEmpty.
 */
package app.messaging;

import android.os.SystemClock;

import java.util.Deque;

public final class DataRenderedDispatcher implements Runnable {
  public static final String __redex_internal_original_name = "RecyclerBinder$maybeDispatchDataRendered$1";

  public final Deque pendingCallbacks;
  public final boolean isInitialDispatch;

  public DataRenderedDispatcher(
      Deque pendingCallbacks,
      boolean isInitialDispatch) {
    this.pendingCallbacks = pendingCallbacks;
    this.isInitialDispatch = isInitialDispatch;
  }

  @Override
  public final void run() {
    long currentTimeInMillis = SystemClock.uptimeMillis();
    while (!this.pendingCallbacks.isEmpty()) {
      DataRenderedCallback callback = (DataRenderedCallback) this.pendingCallbacks.pollFirst();
      if (callback != null) {
        callback.onDataRendered(this.isInitialDispatch, currentTimeInMillis);
      }
    }
  }

}
