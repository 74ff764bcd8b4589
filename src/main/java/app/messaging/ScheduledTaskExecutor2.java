/*
 * Runs Scheduler2 requests on a SchedulerExecutor that ServiceLocator5 resolves, with the app
 * component tier choosing the id. post runs at once. postDelayed and postAtTime2 schedule with
 * millisecond delays. removeCallback pulls matching queued tasks out of the underlying
 * QueuedExecutor's queue under its lock. removeAllCallbacks clears everything.
 */
package app.messaging;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskExecutor2 implements Scheduler2 {
    public SchedulerExecutor executor;

    public ScheduledTaskExecutor2() {
        int subId;
        // Tiers 1 to 5 each select their own executor id; any other tier uses the default id.
        switch (AppComponents.forContext(AppContextProvider.get()).tier) {
            case 1:
                subId = 16835;
                break;
            case 2:
                subId = 16836;
                break;
            case 3:
                subId = 16838;
                break;
            case 4:
                subId = 16840;
                break;
            case 5:
                subId = 16839;
                break;
            default:
                subId = 16837;
                break;
        }
        this.executor = (SchedulerExecutor) ServiceLocator5.get(subId);
    }

    @Override
    public final void post(Runnable runnable) {
        this.executor.execute(runnable);
    }

    @Override
    public final void postDelayed(Runnable runnable, long j) {
        // The delay is current uptime minus j. With an uptime of 5000, j = 5200 gives -200 and
        // posts immediately, while j = 4000 gives 1000 ms and is scheduled.
        long delay = SystemClock.uptimeMillis() - j;
        if (delay <= 0) {
            post(runnable);
        } else {
            this.executor.schedule(runnable, TimeUnit.MILLISECONDS, delay);
        }
    }

    @Override
    public final void postAtTime2(Runnable runnable, long j) {
        // j is passed straight through as a delay in milliseconds, with no uptime conversion.
        this.executor.schedule(runnable, TimeUnit.MILLISECONDS, j);
    }

    @Override
    public final void removeCallback(Runnable runnable) {
        // The cast requires the executor to be a QueuedExecutor; any other type throws
        // ClassCastException.
        QueuedExecutor queuedExecutor = (QueuedExecutor) this.executor;
        Preconditions2.checkNotNull(runnable);
        ExecutionQueue executionQueue = queuedExecutor.queue;
        TaskQueue3 taskQueue3 = queuedExecutor.taskQueue;
        QueueLock queueLock = executionQueue.lock;
        queueLock.acquire();
        ArrayList newArrayList;
        try {
            queueLock.acquireNested();
            EligibilityPredicate eligibilityPredicate = new EligibilityPredicate(taskQueue3, runnable, 0);
            newArrayList = CollectionFactory.newArrayList();
            // collect moves every task matching the predicate into the list and returns how many
            // moved.
            int collect = taskQueue3.collect(eligibilityPredicate, newArrayList);
            if (collect > 0) {
                QueueCapacity queueCapacity = taskQueue3.capacity;
                // The freed count may not exceed the available count, or an error is thrown; the
                // finally block still releases the lock.
                if (queueCapacity.available >= collect) {
                    queueCapacity.available -= collect;
                    taskQueue3.notifyFreed();
                } else {
                    throw CoroutineUtils.createError();
                }
            }
            TaskRunner7.runAll(eligibilityPredicate, taskQueue3.capacity.runner, newArrayList);
        } finally {
            queueLock.release();
        }
        // The collected tasks are handed on only after the lock is released.
        ExecutionQueue.runTasks(newArrayList);
    }

    @Override
    public final void removeAllCallbacks() {
        this.executor.clearAll();
    }
}
