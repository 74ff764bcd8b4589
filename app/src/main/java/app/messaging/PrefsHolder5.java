package app.messaging;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Pairs a Provider4 key with a shared-preferences instance in two mutable fields.
 */
public final class PrefsHolder5 {
    public Provider4 prefsKey;
    public FbSharedPreferences sharedPreferences;
}
