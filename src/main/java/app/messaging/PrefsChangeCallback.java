/*
 * A view that PrefsChangeListener implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.facebook.prefs.shared.FbSharedPreferences;

public interface PrefsChangeCallback {
    void onSharedPreferenceChanged(FbSharedPreferences preferences, PrefKey prefKey);
}
