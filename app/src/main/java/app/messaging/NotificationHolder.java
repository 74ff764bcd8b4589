/*
 * Keeps a NotificationCenter in the final field notification, set by the constructor.
 */
package app.messaging;

import com.facebook.msys.mci.NotificationCenter;

public final class NotificationHolder {
    public final NotificationCenter notification;

    public NotificationHolder(NotificationCenter notificationCenter) {
        this.notification = notificationCenter;
    }
}
