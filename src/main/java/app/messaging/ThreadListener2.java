/*
 * Receives theme changes with a ThemeCallback, a String id and a flag, and also the id of a
 * selected theme.
 */
package app.messaging;

public interface ThreadListener2 {
    void onThemeChanged(ThemeCallback themeCallback, String id, boolean flag);

    void onThemeSelected(String id);
}
