/*
 * Whether the app is in the foreground or in the background.
 */
package app.messaging;

public enum AppState2 {
    FOREGROUND,
    BACKGROUND,
    /** The state that the app-state service (131270) is compared against: nothing set another. */
    DEFAULT_STATE
}
