/*
 * Builds a ThreadedExecutor whose dispatcher allows 32 requests per host and 64 in total, with
 * retry on failure turned off and a zero thread timeout.
 */
package app.messaging;

import java.util.concurrent.TimeUnit;

public final class ThreadedExecutorHolder {
    public final ThreadedExecutor executor;

    public ThreadedExecutorHolder(ExecutorConfig config, int flags) {
        // If bit 1 of flags is set, the passed config is replaced by a fresh ExecutorConfig, so a
        // caller can pass null with flags 1.
        if ((flags & 1) != 0) {
            config = new ExecutorConfig();
        }
        Preconditions2.checkFlag(config, 0);
        RequestDispatcher dispatcher = new RequestDispatcher();
        synchronized (dispatcher) {
            dispatcher.perHostLimit = 32;
        }
        // applyLimits is called after each limit is set under the dispatcher's lock, one limit at
        // a time.
        RequestDispatcher.applyLimits(dispatcher);
        synchronized (dispatcher) {
            dispatcher.totalLimit = 64;
        }
        RequestDispatcher.applyLimits(dispatcher);
        config.dispatcher = dispatcher;
        config.retryOnFailure = false;
        config.threadTimeOutMs = DelimiterFinder.of(TimeUnit.MILLISECONDS, 0L);
        this.executor = new ThreadedExecutor(config);
    }
}
