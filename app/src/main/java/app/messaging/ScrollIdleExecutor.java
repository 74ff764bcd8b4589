/*
 * Tasks held back while a list scrolls: ScrollIdleDrainRunnable runs the queued ones in order once
 * no scroll is active, or at once when idleOnly is false.
 */
package app.messaging;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class ScrollIdleExecutor {
    /** Whether queued tasks wait until no scroll is active. */
    public final Boolean idleOnly;
    public final AtomicInteger activeScrollCount = new AtomicInteger();
    public final Queue pendingTasks = new ConcurrentLinkedQueue();

    public ScrollIdleExecutor(boolean idleOnly) {
        this.idleOnly = Boolean.valueOf(idleOnly);
    }
}
