/*
 * Stores an int at construction and, on each onPause call, logs a ThreadViewParallelFetchEnd built
 * from it through AnalyticsLogger4, passing null as the first argument.
 */
package app.messaging;

import com.facebook.messaging.analytics.perf.events.events.ThreadViewParallelFetchEnd;

public final class ThreadViewFetchEndLogger2 implements PauseListener {
    public final int fetchDuration;

    public ThreadViewFetchEndLogger2(int i) {
        this.fetchDuration = i;
    }

    @Override
    public final void onPause() {
        int i = this.fetchDuration;
        AnalyticsLogger4.log(null, new ThreadViewParallelFetchEnd(i));
    }
}
