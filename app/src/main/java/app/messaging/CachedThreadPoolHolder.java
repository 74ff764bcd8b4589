/*
 * Shares one cached thread pool across the process, with its threads made by the plain thread
 * factory.
 */
package app.messaging;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public abstract class CachedThreadPoolHolder {
    public static final ThreadFactory threadFactory = PlainThreadFactory.INSTANCE;

    /**
     * A cached pool starts new threads on demand, reuses idle ones and puts no upper bound on the
     * thread count.
     */
    public static final ExecutorService executor =
            Executors.newCachedThreadPool(threadFactory);
}
