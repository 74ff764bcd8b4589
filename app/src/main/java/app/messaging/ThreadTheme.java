/*
 * A thread's theme as the theme picker hands it on (ThemeSelectionListener2.onThemeSelected) and
 * the composer's theme provider gives it out.
 */
package app.messaging;

public interface ThreadTheme {
}
