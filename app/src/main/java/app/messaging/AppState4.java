/*
 * App states a worker can require: the app in the foreground, in the background, or either.
 */
package app.messaging;

public enum AppState4 {
    FOREGROUND,
    BACKGROUND,
    FOREGROUND_OR_BACKGROUND
}
