/*
 * A theme style that a ThemeHandler hands out for a colour scheme; MESSENGER_STYLE is the default.
 */
package app.messaging;

public enum ThemeStyle {
    MESSENGER_STYLE
}
