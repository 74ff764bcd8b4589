package app.messaging;

/**
 * A piece of work that a row or session schedules: it runs, and may be cancelled before it does.
 */
public interface Task {
    void run();

    /** Drops whatever the task still has pending; a task with nothing pending does nothing. */
    default void cancel() {
    }
}
