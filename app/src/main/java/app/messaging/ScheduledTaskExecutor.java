/*
 * Executor contract combining scheduled execution with listenable futures, adding delayed
 * scheduling of callables and runnables that return a task handle.
 */
package app.messaging;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public interface ScheduledTaskExecutor extends ScheduledExecutorService, ListeningExecutorService {
    /**
     * The time unit comes before the delay here, the reverse of the standard schedule(task, delay,
     * unit) order.
     */
    ScheduledTaskHandle scheduleDelayedCallable(Callable callable, TimeUnit timeUnit, long j);

    ScheduledTaskHandle scheduleDelayedRunnable(Runnable runnable, TimeUnit timeUnit, long j);
}
