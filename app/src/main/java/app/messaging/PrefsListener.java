/*
 * Told when a shared preference that it listens to changes (see FbSharedPreferences).
 */
package app.messaging;

import com.facebook.prefs.shared.FbSharedPreferences;

public interface PrefsListener {
    void onSharedPreferenceChanged(FbSharedPreferences preferences, PrefKey prefKey);
}
