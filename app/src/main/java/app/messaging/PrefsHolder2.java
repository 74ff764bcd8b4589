/*
 * Pairs an FbSharedPreferences store with a PrefKey, both null until set.
 */
package app.messaging;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class PrefsHolder2 {
    public FbSharedPreferences prefs;
    public PrefKey prefKey;
}
