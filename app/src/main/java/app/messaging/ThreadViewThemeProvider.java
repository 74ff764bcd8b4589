/*
 * Supplies the fragment's current thread theme, throwing a named required-value error instead of
 * returning null when no theme has been set.
 */
package app.messaging;

public final class ThreadViewThemeProvider {
    public final ComposeFragment composerState;

    public ThreadViewThemeProvider(ComposeFragment composeFragment) {
        this.composerState = composeFragment;
    }

    public ActionSource getThreadViewTheme() {
        ActionSource actionsource = this.composerState.threadTheme;
        if (actionsource == null) {
            Preconditions2.requireNamed("threadViewTheme");
            throw ExceptionFactory.createAndThrow();
        }
        return actionsource;
    }
}
