/*
 * A task event reporting a created task by id. Two events are equal when Preconditions2.areEqual
 * matches their ids.
 */
package app.messaging;

public final class TaskCreatedEvent implements TaskEvent2 {
    public String taskId;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TaskCreatedEvent) {
                TaskCreatedEvent taskCreatedEvent = (TaskCreatedEvent) obj;
                if (Preconditions2.areEqual(this.taskId, taskCreatedEvent.taskId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // taskId must be non-null because its hashCode is called directly.
        return this.taskId.hashCode();
    }

    @Override
    public final String toString() {
        return CoroutineErrors.concatWith("TaskCreated(taskId=", this.taskId);
    }
}
