package app.messaging;

/**
 * What runs a delayed action's runnables for a handler (DelayedAction3, RunnableHandler).
 */
public interface Scheduler {
}
