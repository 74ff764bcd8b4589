/*
 * Keeps the SettingsListController passed to the constructor in a final field.
 */
package app.messaging;

public final class SettingsListControllerHolder {
    public final SettingsListController controller;

    public SettingsListControllerHolder(SettingsListController controller) {
        this.controller = controller;
    }
}
