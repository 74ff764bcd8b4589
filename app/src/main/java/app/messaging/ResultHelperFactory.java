/*
 * Hands out named parts of the shared preferences (authentication, a session's validation results,
 * quick params): each name is a PrefsStore under its own prefix.
 */
package app.messaging;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class ResultHelperFactory {
    public final FbSharedPreferences preferences;

    public ResultHelperFactory(FbSharedPreferences preferences) {
        this.preferences = preferences;
    }

    public PrefsStore getPrefs(String name) {
        return new PrefsStore(this.preferences, PrefKey.ROOT.extend(name + "/"));
    }

    public PrefsStore get(String name) {
        return getPrefs(name);
    }

    public PrefsStore forKey(String name) {
        return getPrefs(name);
    }

    public PrefsStore create(String name) {
        return getPrefs(name);
    }
}
