/*
 * Logs a navigation to the composer's montage camera tab for a message, with thread view as the
 * source and the trigger stored on this object.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.send.trigger.NavigationTrigger;

import java.util.AbstractCollection;

public final class MontageCamNavigator {
    public Context context;
    public NavigationTrigger trigger;

    public final void logMontageCamNavigation(FbUserSession userSession, Message message) {
        AbstractCollection attachments = message.attachments;
        // A message whose attachment list is null or empty is not logged.
        if (attachments == null || attachments.isEmpty()) {
            return;
        }
        // The messaging client is resolved on each call from the user session through the service
        // locator.
        Object client = ServiceLocator4.get(userSession, 147901);
        NavigationTrigger trigger = this.trigger;
        ((MessagingClient)client).logNavigation(MessageRow2.COMPOSER_MONTAGE_CAM_TAB, message, trigger, "thread_view");
    }
}
