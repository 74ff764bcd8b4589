/*
 * The config of a settings screen, as an AbstractSettingsState holds it.
 */
package app.messaging;

public interface SettingsConfig {
}
