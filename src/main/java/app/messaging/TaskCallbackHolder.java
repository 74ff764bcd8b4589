/*
 * Wraps the TaskCallback passed to the constructor in a final field.
 */
package app.messaging;

public final class TaskCallbackHolder {

    public final TaskCallback value;

    public TaskCallbackHolder(TaskCallback taskCallback) {
        this.value = taskCallback;
    }
}
