/*
 * Posts and cancels a single notification under the fixed id 10011, so each notify replaces the
 * previous one and cancel removes it. Posting is skipped when the gate refuses it. System-service
 * failures are logged instead of thrown.
 */
package app.messaging;

import android.app.Notification;
import android.app.NotificationManager;

import dalvik.annotation.optimization.NeverInline;

public final class SafeNotificationManager {
    public NotificationManager notificationManager;
    public NotificationGate notificationsGate;

    @NeverInline
    public final void notify(Notification notification) {
        if (this.notificationsGate.canNotify()) {
            try {
                this.notificationManager.notify(10011, notification);
            } catch (NullPointerException e) {
                Logger4.logError("SafeNotificationManager", "NotificationManager NPE - system service unavailable", e);
            }
        }
    }

    public final boolean cancelNotification() {
        try {
            this.notificationManager.cancel(10011);
            // Returns true when cancel finished, and false when either caught exception occurred.
            return true;
        } catch (NullPointerException e) {
            Logger4.logError("SafeNotificationManager", "NotificationManager NPE - system service unavailable", e);
            return false;
        } catch (SecurityException e2) {
            Logger4.logError("SafeNotificationManager", "NotificationManager SecurityException", e2);
            return false;
        }
    }
}
