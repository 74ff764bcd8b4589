/*
 * A single-method interface that takes a Runnable for an implementation to execute.
 */
package app.messaging;

public interface TaskExecutor3 {
    void execute(Runnable runnable);
}
