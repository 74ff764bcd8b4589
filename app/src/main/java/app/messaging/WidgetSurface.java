/*
 * The home screen widget a provider serves: the full widget or one of its single-row kinds.
 */
package app.messaging;

public enum WidgetSurface {
    HOME_SCREEN,
    HOME_SCREEN_SINGLE_ROW_ALL,
    HOME_SCREEN_SINGLE_ROW_CAMERA,
    HOME_SCREEN_SINGLE_ROW_TEXT,
    HOME_SCREEN_SINGLE_ROW_VOICE
}
