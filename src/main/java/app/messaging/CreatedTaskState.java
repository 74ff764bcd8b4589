/*
 * A session state holding a task that has been created; getSession returns that task. Equality
 * uses Preconditions2.areEqual on it.
 */
package app.messaging;

public final class CreatedTaskState implements SessionProvider3 {
    public TaskState task;

    @Override
    public TaskState getSession() {
        return this.task;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CreatedTaskState) {
                CreatedTaskState createdTaskState = (CreatedTaskState) obj;
                if (Preconditions2.areEqual(this.task, createdTaskState.task)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // task must be non-null, since hashCode dereferences it directly.
        return this.task.hashCode();
    }

    @Override
    public final String toString() {
        return TraceUtils.formatWithParen("CreatedTask(task=", this.task);
    }
}
