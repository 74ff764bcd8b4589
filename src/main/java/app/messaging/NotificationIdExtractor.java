/*
 * Reads the notificationId field from the three messaging notification types that carry one.
 */
package app.messaging;

import com.facebook.messaging.notify.type.MessageReactionNotification;
import com.facebook.messaging.notify.type.MessageRequestNotification;
import com.facebook.messaging.notify.type.MessagingNotification;
import com.facebook.messaging.notify.type.NewMessageNotification;

public abstract class NotificationIdExtractor {
    /**
     * Checks the types in a fixed order and returns null for any other type, including a null
     * argument, since instanceof is false for null. Callers must handle a null id.
     */
    public static final Integer getNotificationId(MessagingNotification messagingNotification) {
        if (messagingNotification instanceof NewMessageNotification) {
            return ((NewMessageNotification) messagingNotification).notificationId;
        }
        if (messagingNotification instanceof MessageReactionNotification) {
            return ((MessageReactionNotification) messagingNotification).notificationId;
        }
        if (messagingNotification instanceof MessageRequestNotification) {
            return ((MessageRequestNotification) messagingNotification).notificationId;
        }
        return null;
    }
}
