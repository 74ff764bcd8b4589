/*
 * Presenter of the thread settings screen: holds the theme the user picked (set by
 * ThreadSettingsListener) and, on refresh, hands it to the view that shows it.
 */
package app.messaging;

import java.util.function.Consumer;

public final class ThreadSettingsPresenter {
    public ThreadTheme selectedTheme;
    private final Consumer<ThreadTheme> view;

    public ThreadSettingsPresenter(Consumer<ThreadTheme> view) {
        this.view = view;
    }

    public void refresh() {
        if (view != null) {
            view.accept(selectedTheme);
        }
    }
}
