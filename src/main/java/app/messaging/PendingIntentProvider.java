/*
 * Creates one PendingIntent aimed at PushNegativeFeedbackReceiver, with its action name taken from
 * ActionNameProvider, and caches it in PushNegativeFeedbackManager.pendingIntent so that later
 * calls reuse it. Instances hold no state and serve only as the monitor that getPendingIntent
 * synchronizes on. The check and the creation are exclusive only when every caller passes the same
 * instance, such as PushNegativeFeedbackManager.LOCK.
 */
package app.messaging;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.facebook.push.negativefeedback.PushNegativeFeedbackReceiver;

public final class PendingIntentProvider {
    public PendingIntentProvider() {
    }

    public PendingIntentProvider(final int unused) {
    }

    // Returns the shared pending intent, creating it on first use (134217728 is FLAG_UPDATE_CURRENT).
    public static final PendingIntent getPendingIntent(final Context context, final PendingIntentProvider lock) {
        PendingIntent pendingIntent;
        synchronized (lock) {
            pendingIntent = PushNegativeFeedbackManager.pendingIntent;
            if (pendingIntent == null) {
                final Intent intent = CoroutineUtils.newIntent(context, PushNegativeFeedbackReceiver.class);
                intent.setAction(ActionNameProvider.getActionName("PUSH_NEGATIVE_FEEDBACK_SERVICE"));
                NotificationBuilder builder = new NotificationBuilder();
                builder.setIntent(intent);
                pendingIntent = builder.createPendingIntent(context, 0, 134217728);
                PushNegativeFeedbackManager.pendingIntent = pendingIntent;
            }
            // This is reached with null only if createPendingIntent returned null; throwing here
            // means callers never receive null.
            if (pendingIntent == null) {
                throw CollectionFactory.illegalState("sPendingIntent can only be null if FLAG_NO_CREATE is supplied");
            }
        }
        return pendingIntent;
    }
}
