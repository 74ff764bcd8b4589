/*
 * Names the notification type that a push data handler built with it posts (see
 * BasePushDataHandler); each kind of key is a single instance.
 */
package app.messaging;

public abstract class NotificationKey {
    public final NotificationType2 notificationType;

    protected NotificationKey(NotificationType2 notificationType) {
        this.notificationType = notificationType;
    }
}
