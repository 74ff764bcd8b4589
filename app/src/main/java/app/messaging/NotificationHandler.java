/*
 * Notification contract keyed by FbUserSession: every method except getName takes a session first,
 * then a thread key, string id, MessagingNotification, payload type or list, covering show, clear,
 * dismiss and refresh.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.notify.type.MessagingNotification;
import com.google.common.collect.ImmutableList;

import java.util.List;

public interface NotificationHandler {
    void clearAllNotifications(FbUserSession fbUserSession);

    void clearNotificationFor(FbUserSession fbUserSession, String str);

    /**
     * Narrows clearing to one thread and one string id, whereas clearThreadNotifications drops the
     * string argument.
     */
    void clearThreadMessage(FbUserSession fbUserSession, ThreadKey threadKey, String str);

    void clearThreadNotifications(FbUserSession fbUserSession, ThreadKey threadKey);

    void dismissNotification(FbUserSession fbUserSession, String str);

    void handleNotificationPayload(FbUserSession fbUserSession, NotificationType2 notificationType2);

    String getName();

    void onNotificationDismissed(FbUserSession fbUserSession, MessagingNotification messagingNotification);

    void onNotificationsCleared(FbUserSession fbUserSession);

    void onNotificationsRefresh(FbUserSession fbUserSession);

    void onNotificationsShown(FbUserSession fbUserSession);

    void showNotification(FbUserSession fbUserSession, MessagingNotification messagingNotification);

    /**
     * Takes Guava's ImmutableList, while updateNotifications takes a plain java.util.List; both
     * are raw types.
     */
    void showNotifications(FbUserSession fbUserSession, ImmutableList immutableList);

    void updateNotifications(FbUserSession fbUserSession, List list);
}
