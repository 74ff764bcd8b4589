/*
 * Implements the background observer as a stub: listener registration and removal do nothing, and
 * the app is always reported as not backgrounded.
 */
package app.messaging;

public final class NoOpBackgroundTracker implements AppBackgroundObserver {
    public NoOpBackgroundTracker() {
    }

    @Override
    public void addListener(AppStateListener appStateListener) {
    }

    @Override
    public boolean isAppBackgrounded() {
        return false;
    }

    @Override
    public void removeListener(AppStateListener appStateListener) {
    }

    // The argument is ignored
    public NoOpBackgroundTracker(int ignored) {
    }
}
