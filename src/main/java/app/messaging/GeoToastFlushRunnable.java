/*
 * Shows every toast queued on the coordinator on this activity and empties the queue, holding the
 * same lock that the show-next and timeout tasks take.
 */
package app.messaging;

import android.app.Activity;

import java.util.List;
import java.util.Set;

public final class GeoToastFlushRunnable implements Runnable {
    public final Activity activity;
    public final ActivityCallbackRegistry coordinator;

    public GeoToastFlushRunnable(Activity activity, ActivityCallbackRegistry coordinator) {
        this.coordinator = coordinator;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ActivityCallbackRegistry coordinator = this.coordinator;
        Activity activity = this.activity;
        synchronized(coordinator) {
            // A finishing or destroyed activity leaves the queue untouched.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                Set toFlush = coordinator.pendingToasts;
                // Copy, then clear: later timeouts then find nothing to remove.
                List pending = ListUtils.copyOf(toFlush);
                toFlush.clear();
                for (SnackBarRequest toast : (List<SnackBarRequest>) pending) {
                    toast.show(activity);
                }
            }
        }
    }
}
