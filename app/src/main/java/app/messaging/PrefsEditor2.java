/*
 * Changes to the shared preferences (see FbSharedPreferences.edit()), made all at once when
 * committed.
 */
package app.messaging;

public interface PrefsEditor2 {
    PrefsEditor2 putBoolean(PrefKey prefKey, boolean value);

    PrefsEditor2 putInt(PrefKey prefKey, int value);

    PrefsEditor2 putLong(PrefKey prefKey, long value);

    PrefsEditor2 putString(PrefKey prefKey, String value);

    PrefsEditor2 remove(PrefKey prefKey);

    /** Removes every key under the prefix. */
    PrefsEditor2 clearUnder(PrefKey prefix);

    /** Makes the changes and writes them to storage in the background. */
    void commit();

    /** Makes the changes and writes them to storage before returning. */
    void commitImmediately();
}
