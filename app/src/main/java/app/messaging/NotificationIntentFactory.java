/*
 * Produces a PendingIntent from an existing PendingIntent, a Context, a user session, a
 * MessagingNotification and an int; implementers must supply create.
 */
package app.messaging;

import android.app.PendingIntent;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.notify.type.MessagingNotification;

public interface NotificationIntentFactory {
    PendingIntent create(PendingIntent originalIntent, Context data, FbUserSession user, MessagingNotification notification, int sender);

    /**
     * Returns null for every input, so a caller of buildIntent gets no intent unless the
     * implementer overrides it.
     */
    default PendingIntent buildIntent(PendingIntent intent, Context context, FbUserSession userSession, MessagingNotification messagingNotification, int i) {
        return null;
    }
}
