/*
 * The callback that LastSyncTimeTracker registers with the session preferences: when they call
 * back, the tracker reads the last message sync time again.
 */
package app.messaging;

public final class LastSyncPrefListener implements Runnable {
    public final LastSyncTimeTracker tracker;

    public LastSyncPrefListener(LastSyncTimeTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        tracker.refreshLastSyncMs();
    }
}
