package app.messaging;

/**
 * Wraps one TaskHelper in a final field that the constructor sets.
 */
public final class TaskHelperHolder {
    public final TaskHelper taskHelper;

    public TaskHelperHolder(TaskHelper taskHelper) {
        this.taskHelper = taskHelper;
    }
}
