package app.messaging;

/**
 * An executor that follows a lifecycle; SchedulerExecutor joins it with the others.
 */
public interface LifecycleExecutor {
}
