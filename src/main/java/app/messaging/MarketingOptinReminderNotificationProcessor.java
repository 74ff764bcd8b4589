/*
 * Builds an unread opt-in reminder notification from a push. It needs the params, a thread key
 * resolved from them, an ACTIVE app state, and a non-empty title and description. If any is
 * missing it returns silently; otherwise it dispatches the notification for the session.
 */
package app.messaging;

import com.fasterxml.jackson.databind.JsonNode;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.marketingmessages.MarketingMessagesUnreadOptinReminderNotification;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.push.constants.PushProperty;

public final class MarketingOptinReminderNotificationProcessor implements PushPropertyListener {
    public final LazyProvider4 threadRecipientProvider = ThreadViewHelper.getCallProvider();
    public final LazyProvider4 sleepModeProvider = ThreadViewHelper.getCacheProvider();

    @Override
    public void onPushProperty(FbUserSession userSession, PushProperty property, JsonNode payload) {
        RuntimeHelpers.checkNotNull3(payload, property, userSession);

        String title = AppointmentEventHelper.getText(payload, "title", null);
        Provider4 recipientProvider = threadRecipientProvider.provider;
        String description = RectFactory.getDisplayString(recipientProvider, payload);
        JsonNode params = AppHelpers.getParams(recipientProvider, payload);
        // Without params there is nothing to resolve a thread from, so the method returns before
        // the key lookup.
        if (params == null) {
            return;
        }
        // The key is resolved from the params with the user session, and a null result rejects the
        // push below.
        ThreadKey threadKey = AppHelpers.getThreadKeyFor(userSession, recipientProvider, params);
        // Any single failure returns without logging, so for example a title of "" produces no
        // notification.
        if (threadKey == null
                || LazyProvider4.get(sleepModeProvider) != AppState2.ACTIVE
                || title == null
                || title.length() == 0
                || description == null
                || description.length() == 0) {
            return;
        }
        NotificationType2 type = NotificationType2.MARKETING_MESSAGES_UNREAD_OPTIN_REMINDER;
        MarketingMessagesUnreadOptinReminderNotification notification =
                new MarketingMessagesUnreadOptinReminderNotification(type, property);
        notification.A03 = title;
        notification.A02 = description;
        notification.A00 = threadKey;
        notification.A01 = property;
        CallModelFactory.dispatchNotification(userSession, notification);
    }
}
