/*
 * Runs a settings list; SettingsListControllerHolder keeps one as given.
 */
package app.messaging;

public class SettingsListController {
}
