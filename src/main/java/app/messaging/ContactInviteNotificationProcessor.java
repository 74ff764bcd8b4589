/*
 * Builds a contact-invite notification from a push. It reads the actor, the push id and the
 * params, and it rejects the push with an error log when the app is not ACTIVE or when the actor
 * or push id is null or empty. Optional fields such as the "mgi" value, notif_type, PushNotifID
 * and the property's A0G default to "", so every string set on the notification is non-null.
 */
package app.messaging;

import com.fasterxml.jackson.databind.JsonNode;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.invites.notifications.MessengerContactInviteNotification;
import com.facebook.push.constants.PushProperty;

/** MessengerContactInviteNotification Processor */
public final class ContactInviteNotificationProcessor implements PushPropertyListener {
    public final LazyProvider4 threadRecipientProvider = ThreadViewHelper.getCallProvider();
    public final LazyProvider4 sleepModeProvider = ThreadViewHelper.getCacheProvider();

    @Override
    public void onPushProperty(
            FbUserSession userSession, PushProperty property, JsonNode payload) {
        MessagingHelpers2.validateWithIndexStrict(0, payload, property, userSession);

        // The same provider is used to read both the actor and the params.
        Provider4 actorProvider = threadRecipientProvider.provider;

        String actor = ExecutorHolder4.getStringFromProvider(actorProvider, payload);
        String pushId = PushPayloadParser.getPayloadId(payload);
        JsonNode params = AppHelpers.getParams(actorProvider, payload);

        // With no params, or no "mgi" entry, the value becomes "" rather than null.
        String registeredFbid =
                (params == null)
                        ? null
                        : AppointmentEventHelper.getText(params, "mgi", null);
        if (registeredFbid == null) {
            registeredFbid = "";
        }

        Provider4 stateProvider = this.sleepModeProvider.provider;
        // The actor and push id are the required fields, and a null or empty value in either
        // rejects the whole push.
        if (stateProvider.get() != AppState2.ACTIVE
                || actor == null
                || actor.length() == 0
                || pushId == null
                || pushId.length() == 0) {
            AppLog.e("MessengerContactInviteNotificationDataProcessor", "processNotificationData received invalid payload");
            return;
        }

        JsonNode notifTypeNode = params == null ? null : params.get("notif_type");
        String notifType = PushValueReader.readString(notifTypeNode, (String) null);
        if (notifType == null) {
            notifType = "";
        }

        JsonNode pushNotifIdNode = params == null ? null : params.get("PushNotifID");
        String pushNotifId = PushValueReader.readString(pushNotifIdNode, (String) null);
        if (pushNotifId == null) {
            pushNotifId = "";
        }

        String threadIdStr = property.A0G;
        if (threadIdStr == null) {
            threadIdStr = "";
        }

        // The app state is read a second time here; if it is no longer ACTIVE, the same error is
        // logged and nothing is shown.
        if (stateProvider.get() != AppState2.ACTIVE) {
            AppLog.e("MessengerContactInviteNotificationDataProcessor", "processNotificationData received invalid payload");
            return;
        }

        // notifType cannot be null at this point because of the "" default above.
        Preconditions2.checkNotNullString(notifType);
        NotificationType2 type = NotificationType2.MESSENGER_INVITE_NOTIFICATION;
        MessengerContactInviteNotification notification =
                new MessengerContactInviteNotification(type, property);
        notification.A06 = actor;
        notification.A01 = pushId;
        notification.A03 = registeredFbid;
        notification.A04 = notifType;
        notification.A02 = pushNotifId;
        notification.A05 = threadIdStr;
        notification.A00 = property;
        // A07 starts false on every notification built here.
        notification.hasAccepted = false;

        Context context = AppContextProvider.get();
        ViewHelpers3.showNotification(context, userSession, notification);
    }
}
