/*
 * Holds a shared preferences store with a preference key, two int values and a flag in public
 * fields.
 */
package app.messaging;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class PrefsHolder {

    public FbSharedPreferences prefs;
    public PreferenceKey prefKey;
    public int valueA;
    public int valueB;
    public boolean flag;
}
