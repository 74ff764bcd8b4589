/*
 * Turns a push payload into a deep sleep mode notification. It validates the inputs, reads "title"
 * and "message", and dispatches only when the app state is ACTIVE and both strings are present.
 */
package app.messaging;

import com.fasterxml.jackson.databind.JsonNode;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.deepsleepmode.MessengerDeepSleepModeNotification;
import com.facebook.push.constants.PushProperty;

/** MessengerDeepSleepModeNotification Processor */
public final class DeepSleepModeNotificationProcessor implements PushPropertyListener {
    /**
     * Supplies the app state that must equal AppState2.ACTIVE before anything is dispatched.
     */
    public final LazyProvider4 stateProvider = ThreadViewHelper.getCacheProvider();

    @Override
    public void onPushProperty(FbUserSession userSession, PushProperty property, JsonNode payload) {
        MessagingHelpers2.validateWithIndexStrict(0, payload, property, userSession);

        JsonNode titleNode = payload.get("title");
        String str = PushValueReader.readString(titleNode, (String) null);

        String messageValue =
                AppointmentEventHelper.getText(payload, "message", null);

        // Any other state, or a missing title or message, drops the push silently; empty strings
        // still pass.
        if (LazyProvider4.get(this.stateProvider) != AppState2.ACTIVE
                || str == null || messageValue == null) {
            return;
        }

        NotificationType2 type = NotificationType2.MESSENGER_DEEP_SLEEP_MODE;
        MessengerDeepSleepModeNotification notification =
                new MessengerDeepSleepModeNotification(type, property);
        notification.A01 = str;
        notification.A00 = messageValue;
        // A02 starts false on every notification built here.
        notification.A02 = false;

        CallModelFactory.dispatchNotification(userSession, notification);
    }
}
