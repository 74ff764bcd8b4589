package app.messaging;

/**
 * The controller of one settings item (held by SettingsItemControllerHolder).
 */
public interface SettingsItemController {
}
