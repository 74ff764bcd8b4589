/*
 * Immutable wrapper keeping the task runner passed to its constructor.
 */
package app.messaging;

public final class TaskHolder {
    public final TaskRunner4 task;

    public TaskHolder(TaskRunner4 task) {
        this.task = task;
    }
}
