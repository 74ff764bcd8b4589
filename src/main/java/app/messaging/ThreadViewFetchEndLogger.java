/*
 * When paused, records the end of a parallel thread view fetch.
 */
package app.messaging;

import com.facebook.messaging.analytics.perf.events.events.ThreadViewParallelFetchEnd;
import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

public final class ThreadViewFetchEndLogger implements PauseListener {
    public final int fetchId;
    public final ThreadViewLogger logger;
    public final ThreadKey threadKey;

    @NeverInline
    public ThreadViewFetchEndLogger(ThreadKey threadKey, ThreadViewLogger logger, int fetchId) {
        this.fetchId = fetchId;
        this.logger = logger;
        this.threadKey = threadKey;
    }

    @Override
    public final void onPause() {
        // Logs twice: an analytics ThreadViewParallelFetchEnd event, then a named event on the
        // thread logger. Both carry the same fetch id.
        AnalyticsLogger4.log(null, new ThreadViewParallelFetchEnd(this.fetchId));
        this.logger.logEvent(this.threadKey, "msys_thread_view_parallel_fetch_end", this.fetchId);
    }
}
