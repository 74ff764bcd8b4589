/*
 * The base of the push data handlers that post one notification type with no handling of their
 * own (the Meta subscription and E2EE group thread handlers): it reads the push payload's
 * "message" text and sends it for the user session as a notification of the handler's type.
 */
package app.messaging;

import com.fasterxml.jackson.databind.JsonNode;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.notify.SimpleMessageNotification;
import com.facebook.push.constants.PushProperty;

public abstract class BasePushDataHandler {
    public final Context context;
    public final FbUserSession userSession;
    public final NotificationType2 notificationType;
    public final String key;

    public BasePushDataHandler(Context context, FbUserSession userSession, NotificationType2 notificationType, String key) {
        this.context = context;
        this.userSession = userSession;
        this.notificationType = notificationType;
        this.key = key;
    }

    /**
     * The key names the notification type; the handler has no string key then.
     */
    public BasePushDataHandler(Context context, FbUserSession userSession, NotificationKey notificationKey) {
        this(context, userSession, notificationKey.notificationType, null);
    }

    /**
     * A payload without a "message" text is invalid and nothing is sent.
     */
    public NotifyResult handle(PushProperty pushProperty, JsonNode jsonNode) {
        String message = AppointmentEventHelper.getText(jsonNode, "message", null);
        if (message == null) {
            return NotifyResult.INVALID_PAYLOAD;
        }
        SimpleMessageNotification notification = new SimpleMessageNotification(this.notificationType, pushProperty, message);
        ((CallNotificationSender) ServiceLocator5.getService(this.context, 131426)).send(this.userSession, notification);
        return NotifyResult.PUSHED;
    }
}
