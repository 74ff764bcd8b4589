/*
 * Passes a SettingsListener2 instance as the payload of a single void callback.
 */
package app.messaging;

/** Settings result. */
public interface SettingsEntryListener {
  void onSettings(SettingsListener2 settings);
}
