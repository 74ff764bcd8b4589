/*
 * A session state holding a task that is still being created; getSession exposes the task. Two
 * states are equal when Preconditions2.areEqual matches their tasks.
 */
package app.messaging;

public final class CreatingTaskState implements SessionProvider3 {
    public TaskState task;

    @Override
    public TaskState getSession() {
        return this.task;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CreatingTaskState) {
                CreatingTaskState creatingTaskState = (CreatingTaskState) obj;
                if (Preconditions2.areEqual(this.task, creatingTaskState.task)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // task must be non-null, because it is dereferenced here without a check.
        return this.task.hashCode();
    }

    @Override
    public final String toString() {
        return TraceUtils.formatWithParen("CreatingTask(task=", this.task);
    }
}
