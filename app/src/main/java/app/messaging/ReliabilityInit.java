/*
 * The first init task: catches what would end the process unseen. Any uncaught exception is
 * logged with its thread before the handler that was there before it runs.
 */
package app.messaging;

import android.app.Application;

public final class ReliabilityInit implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previous;

    public ReliabilityInit(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    public static void install(Application application) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (!(current instanceof ReliabilityInit)) {
            Thread.setDefaultUncaughtExceptionHandler(new ReliabilityInit(current));
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        Logger4.logError("ReliabilityInit", "Uncaught exception in " + thread.getName() + ": " + error);
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
