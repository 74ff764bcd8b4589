/*
 * The base of the subscription notification handlers: it keeps the session and the context they
 * were built with, and leaves a notification's priority as it was given.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.notify.type.MessagingNotification;

public abstract class NotificationHandlerBase {
    public final FbUserSession userSession;
    public final Context context;

    public NotificationHandlerBase(FbUserSession userSession, Context context) {
        this.userSession = userSession;
        this.context = context;
    }

    public Integer getPriority(MessagingNotification notification, int priority) {
        return Integer.valueOf(priority);
    }
}
