/*
 * Each run adds 10 to elapsedTime and reposts itself after 10000 ms until targetTime is reached.
 */
package app.messaging;

public final class ScreenTimeCountdownRunnable implements Runnable {
    public final DailyTimeLimitManager manager;
    public final int targetTime;

    public ScreenTimeCountdownRunnable(final DailyTimeLimitManager manager, final int targetTime) {
        this.manager = manager;
        this.targetTime = targetTime;
    }

    @Override
    public void run() {
        final DailyTimeLimitManager manager = this.manager;
        final int elapsedTime = manager.elapsedTime + 10;
        manager.elapsedTime = elapsedTime;
        // Reaching the target ends the countdown and clears every pending callback on the handler,
        // including this one.
        if (elapsedTime >= this.targetTime) {
            DailyTimeLimitManager.onCountdownFinished(manager);
            manager.handler.removeCallbacksAndMessages(null);
            manager.countingDown = false;
        }
        else {
            final int n = this.targetTime - elapsedTime;
            // Ticks are reported only within the last 600: with target 3600 and elapsed 3000,
            // onTick gets 600.
            if (n <= 600) {
                DailyTimeLimitManager.onTick(manager, n);
            }
            manager.handler.postDelayed(this, 10000L);
        }
    }
}
