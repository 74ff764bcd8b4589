/*
 * Final reference to one SettingsController, passed in by the caller and never reassigned.
 */
package app.messaging;

public final class SettingsControllerHolder {
    public final SettingsController controller;

    public SettingsControllerHolder(final SettingsController controller) {
        this.controller = controller;
    }
}
