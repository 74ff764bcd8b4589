/*
 * Keeps the SettingsItemController passed to the constructor in a final field.
 */
package app.messaging;

public final class SettingsItemControllerHolder {
    public final SettingsItemController controller;

    public SettingsItemControllerHolder(SettingsItemController controller) {
        this.controller = controller;
    }
}
