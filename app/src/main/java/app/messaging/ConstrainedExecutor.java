/*
 * Runs queued tasks on a delegate executor with at most maxWorkers of them at a time. Each slot is
 * a ConstrainedWorker pass that takes one task from queue; runningTasks tells which thread runs
 * which task, and since when, while it runs.
 */
package app.messaging;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConstrainedExecutor {
    public final Executor delegate;
    public final int maxWorkers;
    public final BlockingQueue queue;
    /** The running thread to its TaskRecord. */
    public final Map runningTasks = new ConcurrentHashMap();
    public final AtomicInteger activeWorkers = new AtomicInteger(0);

    public ConstrainedExecutor(Executor delegate, BlockingQueue queue, int maxWorkers) {
        this.delegate = delegate;
        this.queue = queue;
        this.maxWorkers = maxWorkers;
    }

    /**
     * Starts one more worker on the delegate when a slot is free; the slot is taken before the
     * worker is handed on, and the worker gives it back when its pass ends.
     */
    public static void scheduleWorker(ConstrainedExecutor executor) {
        int active;
        do {
            active = executor.activeWorkers.get();
            if (active >= executor.maxWorkers) {
                return;
            }
        } while (!executor.activeWorkers.compareAndSet(active, active + 1));
        executor.delegate.execute(new ConstrainedWorker(executor));
    }
}
