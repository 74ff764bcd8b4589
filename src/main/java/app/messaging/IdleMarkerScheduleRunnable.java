/*
 * Asks the owner's signal to cancel incomplete markers and, if one is set, the pending marker. It
 * then adds the owner's idle handler to the calling thread's message queue and sets scheduled, so
 * it needs a thread with a Looper.
 */
package app.messaging;

import android.os.Looper;

public final class IdleMarkerScheduleRunnable implements Runnable {
  public final IdleMarkerSchedulerState owner;
  public static final String __redex_internal_original_name = "CancelIncompleteMarkersIdleScheduler$ScheduleRunnable";

  public IdleMarkerScheduleRunnable(final IdleMarkerSchedulerState owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    final IdleMarkerSchedulerState s = this.owner;
    final Provider4 signalProvider = (s).markerManager.provider;
    ((CancelSignal2) (signalProvider).get()).cancelIncompleteMarkers();
    if ((s).pendingMarker != null) {
      ((CancelSignal2) (signalProvider).get()).cancelMarker((s).pendingMarker);
    }
    Looper.myQueue().addIdleHandler((s).idleHandler);
    (s).scheduled = true;
  }
}
