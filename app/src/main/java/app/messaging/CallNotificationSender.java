/*
 * Sends a MessagingNotification for a user session; the app hands one out under service id 131426,
 * and push data handlers pass each notification they build to it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.notify.type.MessagingNotification;

public interface CallNotificationSender {
    void send(FbUserSession fbUserSession, MessagingNotification messagingNotification);
}
