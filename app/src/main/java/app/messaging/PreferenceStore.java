/*
 * A named store of preferences, as PreferencesProvider hands it out.
 */
package app.messaging;

public interface PreferenceStore {
}
