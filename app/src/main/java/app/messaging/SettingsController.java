/*
 * The controller of a settings screen, as SettingsControllerHolder holds it. Its members come with
 * the callers that use them.
 */
package app.messaging;

public class SettingsController {
}
