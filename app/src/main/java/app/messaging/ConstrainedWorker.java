/*
 * Performs one worker pass for a ConstrainedExecutor. It takes at most one task from the shared
 * queue, records the running thread and start time in runningTasks, and runs the task on the
 * current thread. The finally block always gives the slot back by decrementing activeWorkers and
 * removing the record. It then schedules a new worker if tasks remain, so the queue drains one
 * task per pass.
 */
package app.messaging;

import java.util.concurrent.BlockingQueue;

import redex.$StoreFenceHelper;

public final class ConstrainedWorker implements Runnable {
    public final ConstrainedExecutor executor;

    public ConstrainedWorker(ConstrainedExecutor constrainedExecutor) {
        this.executor = constrainedExecutor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Runs at most one queued task, then releases this worker slot.
        ConstrainedExecutor constrainedExecutor = this.executor;
        BlockingQueue blockingQueue = constrainedExecutor.queue;
        try {
            // poll does not block; null means the queue is empty, and the slot is still released
            // in finally.
            Runnable runnable = (Runnable) blockingQueue.poll();
            if (runnable != null) {
                long currentTimeMillis = System.currentTimeMillis();
                TaskRecord taskRecord = new TaskRecord();
                taskRecord.runnable = runnable;
                taskRecord.startTimeMs = currentTimeMillis;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                constrainedExecutor.runningTasks.put(Thread.currentThread(), taskRecord);
                runnable.run();
            }
        } finally {
            constrainedExecutor.activeWorkers.decrementAndGet();
            constrainedExecutor.runningTasks.remove(Thread.currentThread());
            // Rescheduling comes after the decrement, so it also happens when the task threw.
            if (!blockingQueue.isEmpty()) {
                ConstrainedExecutor.scheduleWorker(constrainedExecutor);
            }
        }
    }
}
