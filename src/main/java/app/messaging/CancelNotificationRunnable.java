/*
 * Clears a posted notification through the system NotificationManager, using the holder's context
 * and the shared NotificationFlags.cancelled flag.
 */
package app.messaging;

import android.app.NotificationManager;
import android.content.Context;

public final class CancelNotificationRunnable implements Runnable {
    public final NotificationHolder holder;

    public CancelNotificationRunnable(NotificationHolder notificationHolder) {
        this.holder = notificationHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Context context = this.holder.context;
        // Cancels the notification only once per process.
        if (!NotificationFlags.cancelled.getAndSet(true)) {
            // getAndSet claims the flag before the attempt, so a cancel that finds no manager or
            // is refused is never retried.
            try {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                // getSystemService may return null, in which case nothing is cancelled; a
                // SecurityException from the lookup or from cancel is ignored.
                if (notificationManager != null) {
                    notificationManager.cancel(10436);
                }
            } catch (SecurityException unused) {
            }
        }
    }
}
