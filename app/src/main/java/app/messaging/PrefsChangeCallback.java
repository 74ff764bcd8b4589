/*
 * Callback for preference changes, handed both the preferences object and the key that changed.
 */
package app.messaging;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * What PrefsChangeListener implements: onSharedPreferenceChanged.
 */
public interface PrefsChangeCallback {
    void onSharedPreferenceChanged(FbSharedPreferences preferences, PrefKey prefKey);
}
