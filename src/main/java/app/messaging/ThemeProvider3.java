/*
 * Supplies a light and a dark Theme; callers choose which one to apply.
 */
package app.messaging;

public interface ThemeProvider3 {
    Theme getLightTheme();
    Theme getDarkTheme();
}
