/*
 * The settings that a service provider gives (ServiceProvider3.getSettings).
 */
package app.messaging;

public interface SettingsInfo {
}
