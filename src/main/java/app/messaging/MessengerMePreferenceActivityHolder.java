/*
 * Keeps the MessengerMePreferenceActivity passed to the constructor in a final field, so that same
 * activity instance can be reached later.
 */
package app.messaging;

import com.facebook.messaging.settings.mesettings.surface.MessengerMePreferenceActivity;

public final class MessengerMePreferenceActivityHolder {
    public final MessengerMePreferenceActivity activity;

    public MessengerMePreferenceActivityHolder(MessengerMePreferenceActivity activity) {
        this.activity = activity;
    }
}
