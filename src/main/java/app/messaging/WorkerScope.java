/*
 * Holds a worker scope's cache, context, listeners, loader, tracker and exception handler, with a
 * static volatile INSTANCE slot.
 */
package app.messaging;

import android.content.Context;

import java.util.List;

public final class WorkerScope {
    public CacheEntry cache;
    public Context context;
    public List listeners;
    public Loader loader;
    public volatile Tracker tracker;
    public Thread.UncaughtExceptionHandler exceptionHandler;
    public static volatile WorkerScope INSTANCE;

    /**
     * Throws the exception from CollectionFactory.newException unless the calling thread is a
     * WorkerThread.
     */
    public static void assertWorkerThread() {
        if (!(Thread.currentThread() instanceof WorkerThread)) {
            throw CollectionFactory.newException("Call expected from worker thread");
        }
    }
}
