/*
 * Hands out a named preference store (Strings2.getMqttPreferences asks for "rti.mqtt." ones).
 */
package app.messaging;

import android.content.Context;

public interface PreferencesProvider {

    PreferenceStore getPreferences(Context context, String name);
}
