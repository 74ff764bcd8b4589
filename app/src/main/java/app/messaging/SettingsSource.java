/*
 * A model that holds an optional settings child and gives it with getSettings (null when the
 * node has none); T is the settings model of the implementer.
 */
package app.messaging;

public interface SettingsSource<T> {
    T getSettings();
}
