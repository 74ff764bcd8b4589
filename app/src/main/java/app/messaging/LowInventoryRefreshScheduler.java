/*
 * Posts one delayed refresh for the earliest moment a content timestamp is reached or leaves the
 * low-inventory window, and returns a cleanup handle built from the handler and runnable. With the
 * feed hidden or no qualifying timestamp, nothing is posted and null is returned.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.os.Handler;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LowInventoryRefreshScheduler extends LambdaBase implements Function0 {
  public final Function0 currentTimeMs;
  public final List contentUnitTimestampsMs;
  public final boolean isFeedVisible;
  public final long lowInventoryWindowMs;
  public final Handler lowInventoryRefreshHandler;
  public final MutableStateHolder2 lowInventoryRefreshGeneration;

  public LowInventoryRefreshScheduler(
      Handler handler,
      MutableStateHolder2 dispatcher5,
      List<Number> list,
      Function0 function0,
      long j,
      boolean feedVisible) {
    super(0);
    this.currentTimeMs = function0;
    this.contentUnitTimestampsMs = list;
    this.isFeedVisible = feedVisible;
    this.lowInventoryWindowMs = j;
    this.lowInventoryRefreshHandler = handler;
    this.lowInventoryRefreshGeneration = dispatcher5;
  }

  @Override
  public Object invoke() {
    long j;
    long jLongValue = ((Number) this.currentTimeMs.invoke()).longValue();
    List<Number> list = this.contentUnitTimestampsMs;
    boolean z = this.isFeedVisible;
    long j2 = this.lowInventoryWindowMs;
    MutableStateFlow stateFlowHolder = TimestampConstants.defaultState;
    Preconditions2.requireNonNull(list);
    if (z) {
      long j3 = jLongValue - j2;
      Number earliest = null;
      for (Number earliest2 : list) {
        long expiryMs = earliest2.longValue();
        // Zero or negative timestamps are ignored, and so is any value where adding the window
        // would overflow a long.
        if (expiryMs > 0) {
          if (expiryMs <= Long.MAX_VALUE - j2) {
            if (expiryMs > jLongValue) {
              j = expiryMs;
            } else if (expiryMs <= j3) {
              continue;
            } else {
              j = expiryMs + j2;
            }
            // Keeps the smallest candidate: a future timestamp counts as itself, a recent one as
            // the moment it leaves the window. With now 1000 and window 300, 1200 gives 1200, 800
            // gives 1100, 600 is skipped as already outside the window, so 1100 wins.
            if (earliest == null || j < earliest.longValue()) earliest = j;
          }
        }
      }
      if (earliest != null) {
        // Every candidate is later than now, so the delay is positive; in the example it is 100.
        long nextRefreshDelayMs = earliest.longValue() - jLongValue;
        LowInventoryRefreshRunnable runnable =
            new LowInventoryRefreshRunnable(this.lowInventoryRefreshGeneration);
        this.lowInventoryRefreshHandler.postDelayed(runnable, nextRefreshDelayMs);
        return DrawableFactory.createCleanupHandle(
            new ActionCallbacks(this.lowInventoryRefreshHandler, runnable, 65));
      }
    }
    return null;
  }
}
