/*
 * Stores the theme the user picked on the presenter and then refreshes it, so refresh always sees
 * the new selectedTheme.
 */
package app.messaging;

public final class ThreadSettingsListener implements ThemeSelectionListener2 {
    public final ThreadSettingsPresenter presenter;

    @Override
    public final void onThemeSelected(ThreadTheme threadTheme) {
        ThreadSettingsPresenter threadSettingsPresenter = this.presenter;
        threadSettingsPresenter.selectedTheme = threadTheme;
        threadSettingsPresenter.refresh();
    }

    public ThreadSettingsListener(ThreadSettingsPresenter threadSettingsPresenter) {
        this.presenter = threadSettingsPresenter;
    }
}
