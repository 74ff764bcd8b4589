/*
 * A key of the shared preferences (a PrefKey) that holders keep beside the preferences they read.
 */
package app.messaging;

public class PreferenceKey extends PrefKey {
    public PreferenceKey(String key) {
        super(key);
    }
}
