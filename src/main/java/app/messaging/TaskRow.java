/*
 * A list row for one task at an index, marked active or not. The constructor passes the task to
 * Preconditions2.checkNotNull, and two rows are equal only when index, flag and task all match.
 */
package app.messaging;

public final class TaskRow implements ListItem {
    public final int index;
    public final boolean isActive;
    public final TaskState task;

    public TaskRow(TaskState task, int index, boolean isActive) {
        Preconditions2.checkNotNull(task);
        this.index = index;
        this.isActive = isActive;
        this.task = task;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TaskRow) {
                TaskRow taskRow = (TaskRow) obj;
                if (this.index == taskRow.index && this.isActive == taskRow.isActive && this.task.equals(taskRow.task)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the index times 31, e.g. index 2 gives 62, and then mixes in
        // isActive and the task through the helpers.
        int i = this.index * 31;
        return CoroutineErrors.hashWith(this.task, BooleanHashHelper.combineBoolean(this.isActive, i));
    }

    @Override
    public final String toString() {
        int i = this.index;
        boolean active = this.isActive;
        // Builds the text from the index, an entry from StringTable11, the active flag and finally
        // the task.
        return TraceUtils.appendWrapped(this.task, ", task=", CollectionFactory.startBuilder(i, "TaskRow(index=").append(StringTable11.getString(197)).append(active));
    }
}
