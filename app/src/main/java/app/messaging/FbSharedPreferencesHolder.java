/*
 * The shared preferences that a disk tree cache keeps its version under, with the key it uses.
 */
package app.messaging;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class FbSharedPreferencesHolder {
    public FbSharedPreferences sharedPreferences;
    public PrefKey key;
}
