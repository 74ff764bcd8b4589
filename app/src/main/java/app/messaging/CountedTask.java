package app.messaging;

/**
 * The task that a TaskState counts the runs of.
 */
public interface CountedTask {
}
