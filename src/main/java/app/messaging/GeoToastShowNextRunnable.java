/*
 * Shows one toast on the best live context, or queues it on the coordinator when none is usable.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

public final class GeoToastShowNextRunnable implements Runnable {
    public final ActivityCallbackRegistry coordinator;
    public final SnackBarRequest toast;

    public GeoToastShowNextRunnable(final SnackBarRequest toast, final ActivityCallbackRegistry coordinator) {
        this.coordinator = coordinator;
        this.toast = toast;
    }

    @Override
    public final void run() {
        ActivityCallbackRegistry self = this.coordinator;
        final SnackBarRequest toast = this.toast;
        Context context = toast.params.context;
        Activity activityOrNull = ActivityResolver.unwrap(context);
        Context target = null;
        // If the toast's own activity is finishing or destroyed, only a live host activity from
        // hostActivityRef is used; a cleared reference or a dead host leaves target null. A
        // non-activity context or a live activity is used as it is.
        if (activityOrNull != null && (activityOrNull.isFinishing() || activityOrNull.isDestroyed())) {
            final WeakReference refActivity = self.hostActivityRef;
            if (refActivity != null) {
                Activity hostActivity = Utils.getActivity(refActivity);
                if (hostActivity == null || (!hostActivity.isFinishing() && !hostActivity.isDestroyed())) {
                    target = hostActivity;
                }
            }
        }
        else {
            target = context;
        }
        if (target != null) {
            toast.show(target);
            return;
        }
        // Queued toasts wait for a flush; the timeout posted 3000 ms later dismisses the toast if
        // it is still pending then.
        synchronized(self) {
            self.pendingToasts.add(toast);
            self.handler.postDelayed(new GeoToastTimeoutRunnable(toast, self), 3000L);
        }
    }
}
