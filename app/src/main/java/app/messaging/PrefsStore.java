package app.messaging;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * One named part of the shared preferences: its keys are plain names under the store's prefix,
 * read and written through the FbSharedPreferences it sits on.
 */
public class PrefsStore {
    public final FbSharedPreferences preferences;
    public final PrefKey prefix;

    public PrefsStore(FbSharedPreferences preferences, PrefKey prefix) {
        this.preferences = preferences;
        this.prefix = prefix;
    }

    /** The full key of a name in this store. */
    public PrefKey keyFor(String name) {
        return prefix.extend(name);
    }

    public String getString(String name, String defaultValue) {
        return preferences.getString(keyFor(name), defaultValue);
    }

    public int getInt(String name, int defaultValue) {
        return preferences.getInt(keyFor(name), defaultValue);
    }

    public long getLong(String name, long defaultValue) {
        return preferences.getLong(keyFor(name), defaultValue);
    }

    public boolean getBoolean(String name, boolean defaultValue) {
        return preferences.getBoolean(keyFor(name), defaultValue);
    }

    public boolean contains(String name) {
        return preferences.contains(keyFor(name));
    }

    /** Changes to this store, by the plain names of its keys. */
    public PrefsEditor edit() {
        return new PrefsEditor(this);
    }

    public PrefsEditor getEditor() {
        return edit();
    }

    public static FbSharedPreferences getPreferences(PrefsStore store) {
        return store.preferences;
    }

    public static PrefsEditor2 edit(PrefsStore store) {
        return store.preferences.edit();
    }
}
