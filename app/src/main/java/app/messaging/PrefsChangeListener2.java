/*
 * The interface that GdprSessionListener implements under the name PrefsChangeListener, which the
 * first commit also gives to a class (PrefsChangeListener.java); it stands here under its own
 * name.
 */
package app.messaging;

import com.facebook.prefs.shared.FbSharedPreferences;

public interface PrefsChangeListener2 {
    void onSharedPreferenceChanged(FbSharedPreferences prefs, PrefKey key);
}
