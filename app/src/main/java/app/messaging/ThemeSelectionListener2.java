/*
 * The interface that ThreadSettingsListener implements under the name ThemeSelectionListener,
 * which the first commit also gives to a class (ThemeSelectionListener.java); it stands here under
 * its own name.
 */
package app.messaging;

public interface ThemeSelectionListener2 {
    void onThemeSelected(ThreadTheme threadTheme);
}
