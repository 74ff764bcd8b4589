package app.messaging;

/**
 * Changes to one PrefsStore, by the plain names of its keys (see PrefsStore.edit()): they are made
 * on the FbSharedPreferences under the store's prefix, all at once when applied or committed.
 * Callers that edit FbSharedPreferences by full PrefKey use its own editor, PrefsEditor2.
 */
public final class PrefsEditor {
    public final PrefsStore store;
    private final PrefsEditor2 changes;

    public PrefsEditor(PrefsStore store) {
        this.store = store;
        this.changes = store.preferences.edit();
    }

    public PrefsEditor putString(String name, String value) {
        changes.putString(store.keyFor(name), value);
        return this;
    }

    public PrefsEditor putInt(String name, int value) {
        changes.putInt(store.keyFor(name), value);
        return this;
    }

    public PrefsEditor putLong(String name, long value) {
        changes.putLong(store.keyFor(name), value);
        return this;
    }

    public PrefsEditor putBoolean(String name, boolean value) {
        changes.putBoolean(store.keyFor(name), value);
        return this;
    }

    public PrefsEditor remove(String name) {
        changes.remove(store.keyFor(name));
        return this;
    }

    // The same by a full key, as some callers hold it (a key outside the store's prefix stays
    // where it is).

    public PrefsEditor putString(PrefKey key, String value) {
        changes.putString(key, value);
        return this;
    }

    public PrefsEditor putInt(PrefKey key, int value) {
        changes.putInt(key, value);
        return this;
    }

    public PrefsEditor remove(PrefKey key) {
        changes.remove(key);
        return this;
    }

    /** Removes every key of the store. */
    public PrefsEditor clear() {
        changes.clearUnder(store.prefix);
        return this;
    }

    /** Makes the changes and writes them to storage in the background. */
    public void apply() {
        changes.commit();
    }

    /** Makes the changes and writes them to storage before returning. */
    public void commit() {
        changes.commitImmediately();
    }
}
