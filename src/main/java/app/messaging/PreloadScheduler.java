package app.messaging;

import java.util.concurrent.Executor;

/**
 * Runs class preloaders off the caller's thread: each one handed to A01 goes to the executor as a
 * ClassPreloadRunnable, which reports to the optional listener when it is done.
 */
public final class PreloadScheduler {
    public final Executor executor;

    public PreloadScheduler(Executor executor) {
        this.executor = executor;
    }

    public final void A01(PreloadResultListener listener, ClassPreloader preloader) {
        this.executor.execute(new ClassPreloadRunnable(listener, preloader));
    }
}
