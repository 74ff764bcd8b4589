/*
 * A view that SettingsWrapper4 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface SettingsWrapperModel {
    SettingsModel getSettings();
}
