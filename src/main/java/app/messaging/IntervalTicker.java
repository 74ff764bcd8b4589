/*
 * Periodic progress task, starting at once and ticking every 100 ms, that forwards a progress
 * value to its tracker only when it differs from the last one. For example, ticks reporting 40,
 * 40, 41 forward only 40 and 41.
 */
package app.messaging;

import android.os.Handler;

public final class IntervalTicker extends ProgressTaskBase {
    public int lastProgress;
    public final ProgressTracker tracker;

    public IntervalTicker(ProgressTracker progressTracker) {
        this.tracker = progressTracker;
    }

    @Override // X.ProgressTaskBase
    public long getIntervalMs() {
        return 100L;
    }

    @Override // X.ProgressTaskBase
    public long getInitialDelayMs() {
        return 0L;
    }

    @Override // X.ProgressTaskBase
    public void onProgress(int i) {
        if (this.lastProgress != i) {
            this.lastProgress = i;
            ProgressTracker progressTracker = this.tracker;
            Handler handler = progressTracker.handler;
            if (handler != null) {
                GarvoriaScreenQuery garvoriaScreenQuery = progressTracker.query;
                // Pending progress posts share the query as their token, so clearing them first
                // leaves just the newest value queued; uptime 0 makes the new one due immediately.
                handler.removeCallbacksAndMessages(garvoriaScreenQuery);
                handler.postAtTime(new ProgressRunnable(progressTracker, i), garvoriaScreenQuery, 0L);
                return;
            }
            // With no handler, the tracker's progress task is told to update synchronously
            // instead.
            ProgressTaskBase progressTaskBase = progressTracker.progressTask;
            if (progressTaskBase != null) {
                progressTaskBase.notifyUpdate();
            }
        }
    }
}
