/*
 * Immutable wrapper around one SettingsController; the constructor stores it without a null check.
 */
package app.messaging;

public final class SettingsControllerHolder {
    public final SettingsController controller;

    public SettingsControllerHolder(SettingsController controller) {
        this.controller = controller;
    }
}
