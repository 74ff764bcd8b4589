/*
 * Combines ExecutorService with three further executor contracts into one type without adding
 * methods.
 */
package app.messaging;

import java.util.concurrent.ExecutorService;

public interface SchedulerExecutor extends ExecutorService, ScheduledTaskExecutor, LifecycleExecutor, ExecutorHook {
}
