package app.messaging;

import android.os.Handler;

/**
 * Runs a refresh once, a delay after it is scheduled. cancel drops a pending run; reset clears
 * whether a run has fired, so the next one counts as the first.
 */
public final class RefreshTimer {
    private final Handler handler;
    private final Runnable onRefresh;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            fired = true;
            onRefresh.run();
        }
    };
    public boolean fired;

    public RefreshTimer(Handler handler, Runnable onRefresh) {
        this.handler = handler;
        this.onRefresh = onRefresh;
    }

    public void reset() {
        this.fired = false;
    }

    public void cancel() {
        handler.removeCallbacks(tick);
    }

    public void schedule(long delayMillis) {
        handler.postDelayed(tick, delayMillis);
    }
}
