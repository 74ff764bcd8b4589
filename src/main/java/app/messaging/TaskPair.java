/*
 * Immutable pair of a task body and its callback.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class TaskPair {
    public final TaskBody task;
    public final TaskCallback callback;

    /**
     * The NeverInline annotation asks the Android runtime not to inline this constructor.
     */
    @NeverInline
    public TaskPair(TaskBody taskBody, TaskCallback taskCallback) {
        this.task = taskBody;
        this.callback = taskCallback;
    }
}
