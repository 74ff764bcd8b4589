/*
 * Whether the app is in the foreground or in the background.
 */
package app.messaging;

public enum AppState2 {
    FOREGROUND,
    BACKGROUND
}
