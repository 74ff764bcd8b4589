/*
 * Runnable that passes its stored MatchPlayerCallback to the static MatchPlayerCallback.cleanup
 * each time it is run.
 */
package app.messaging;

public final class CleanupTask implements Runnable {
    public final CleanupDelegate callback;

    public CleanupTask(CleanupDelegate matchPlayerCallback) {
        this.callback = matchPlayerCallback;
    }

    @Override
    public final void run() {
        CleanupDelegate.cleanupIfIdle(this.callback);
    }
}
