/*
 * Builds and shows a family center notification from a push, with a title, a display body, a link
 * and a type derived from the property. Missing values default to "" instead of aborting, so once
 * validation passes a notification is always shown.
 */
package app.messaging;

import com.fasterxml.jackson.databind.JsonNode;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.familycenter.notifs.notifications.FamilyCenterNotification;
import com.facebook.push.constants.PushProperty;

import java.util.Locale;

public final class FamilyCenterNotificationProcessor implements PushPropertyListener {
    public final LazyProvider4 threadRecipientProvider = ThreadViewHelper.getCallProvider();

    @Override
    public void onPushProperty(FbUserSession userSession, PushProperty property, JsonNode payload) {
        RuntimeHelpers.checkNotNull3(payload, property, userSession);
        // One provider serves both the body lookup and the later get() call.
        Provider4 recipientProvider = ThreadViewHelper.getLazyFromProvider(this.threadRecipientProvider);

        String title = AppointmentEventHelper.getText(payload, "title", null);
        if (title == null) {
            title = "";
        }
        String bodyPlain = RectFactory.getDisplayString(recipientProvider, payload);
        if (bodyPlain == null) {
            bodyPlain = "";
        }

        recipientProvider.get();

        JsonNode hrefNode = payload.get("href");
        String href = PushValueReader.readString(hrefNode, (String) null);
        // When "href" is absent or empty, the link falls back to params.path; with no params, or
        // no path, it becomes "".
        if (href == null || href.length() == 0) {
            JsonNode params = payload.get("params");
            href = params == null ? "" : AppointmentEventHelper.getText(params, "path", null);
            if (href == null) {
                href = "";
            }
        }

        String rawType = property.notifType;
        String notifType;
        if (rawType == null) {
            notifType = "";
        } else {
            // Upper-casing with Locale.US keeps the result independent of the device locale, so
            // for example "family_center" becomes "FAMILY_CENTER" before
            // NotificationType2.fromString.
            Locale usLocale = Locale.US;
            Preconditions2.checkLocale(usLocale);
            notifType = rawType.toUpperCase(usLocale);
        }

        NotificationType2 type = NotificationType2.fromString(notifType);
        FamilyCenterNotification notification =
                new FamilyCenterNotification(type, property);
        notification.A03 = title;
        notification.A02 = bodyPlain;
        notification.A04 = href;
        notification.A01 = property;
        notification.A00 = type;

        // Shown through the application context, not a UI context.
        Context context = AppContextProvider.get();
        ViewHelpers3.showNotification(context, userSession, notification);
    }
}
