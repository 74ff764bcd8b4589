/*
 * Counts the app's moves to the foreground and to the background into an AppForegroundState,
 * whose counters its JSON reports.
 */
package app.messaging;

public final class AppStateCallback implements AppStateListener {
    public final AppForegroundState state;
    /** Which owner's callback this is; AppForegroundState registers kind 1. */
    public final int kind;

    public AppStateCallback(AppForegroundState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onAppForegrounded() {
        this.state.foregroundedCount++;
    }

    @Override
    public void onAppBackgrounded() {
        this.state.backgroundedCount++;
    }
}
