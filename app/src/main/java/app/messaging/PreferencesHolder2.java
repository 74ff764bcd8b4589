/*
 * Creates an IntentDispatcher through StateUtils and takes the shared preferences from
 * RuntimeHelpers, both once at construction.
 */
package app.messaging;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class PreferencesHolder2 {
    public final IntentDispatcher store;
    public final FbSharedPreferences preferences;

    public PreferencesHolder2() {
        this.store = StateUtils.createIntentDispatcher();
        this.preferences = RuntimeHelpers.getSharedPreferences();
    }
}
