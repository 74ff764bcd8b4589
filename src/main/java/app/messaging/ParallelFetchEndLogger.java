/*
 * On pause, logs a parallel-fetch-end step for the thread view, tagged with the value
 * ProviderFactory.hashOf derives from the stored thread key.
 */
package app.messaging;

import com.facebook.messaging.analytics.perf.events.events.ThreadViewParallelFetchEnd;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ParallelFetchEndLogger implements PauseListener {
    public final ThreadKey threadKey;

    public ParallelFetchEndLogger(ThreadKey threadKey) {
        this.threadKey = threadKey;
    }

    @Override
    public final void onPause() {
        int index = ProviderFactory.hashOf(this.threadKey);
        AmplitudeLogger.logStep(null, new ThreadViewParallelFetchEnd(index));
    }
}
