package app.messaging;

/**
 * A hook on the tasks an executor runs; SchedulerExecutor joins it with the others.
 */
public interface ExecutorHook {
}
