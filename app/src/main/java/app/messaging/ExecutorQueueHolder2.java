/*
 * Fills a ConcurrentLinkedQueue with single-thread executors when the holder is constructed, so
 * the queue is never empty at first.
 */
package app.messaging;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;

public final class ExecutorQueueHolder2 {
    public final ConcurrentLinkedQueue value = new ConcurrentLinkedQueue();

    public ExecutorQueueHolder2() {
        int i = 0;
        // The body runs before the test, and i counts 0 through 3, so exactly four executors are
        // added.
        do {
            value.add(Executors.newSingleThreadExecutor());
            i++;
        } while (i < 4);
    }
}
