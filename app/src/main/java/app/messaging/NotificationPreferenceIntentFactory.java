/*
 * Builds an Intent that opens OrcaNotificationPreferenceActivity, carrying the caller's two
 * strings as the notification_settings_source and notification_settings_target extras.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.facebook.messaging.messengerprefs.OrcaNotificationPreferenceActivity;

public abstract class NotificationPreferenceIntentFactory {
    public static final Intent create(Context context, String str, String str2) {
        Checks.requireArg(context);
        // putExtra returns the same Intent, so the chained result is the intent built by
        // CoroutineUtils.intentFor with both extras added.
        Intent putExtra = CoroutineUtils.intentFor(context, OrcaNotificationPreferenceActivity.class).putExtra("notification_settings_source", str).putExtra("notification_settings_target", str2);
        Checks.checkResult(putExtra);
        return putExtra;
    }
}
