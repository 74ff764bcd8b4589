package app.messaging;

/**
 * Opens and loads a settings screen for a settings row (archived chats, third-party chats).
 */
public class SettingsHelper {
}
