/*
 * The result of a task, as the task listener holder keeps it.
 */
package app.messaging;

public interface TaskResult {
}
