/*
 * Queues native trace starts on one background worker so callers don't wait on the trace itself.
 * Name and tags are null-checked before a task carrying name, label, timestamp and tags goes to
 * the executor.
 */
package vendor.meta.parfait;

import X.ParfaitThreadFactory;
import app.messaging.Preconditions2;
import X.StartTraceTask;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ParfaitNativeTrigger {
    // Single worker with a small queue; the oldest pending trace is dropped when full
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new ArrayBlockingQueue(8), ParfaitThreadFactory.INSTANCE, new ThreadPoolExecutor.DiscardOldestPolicy());

    public static final void startTrace(String name, String label, long timestamp, String[] tags) {
        Preconditions2.checkStringNotNull(name);
        Preconditions2.checkArrayNotNull(tags);
        // With eight tasks already queued, submitting a ninth drops the oldest waiting one.
        executor.execute(new StartTraceTask(timestamp, name, tags, label));
    }
}
