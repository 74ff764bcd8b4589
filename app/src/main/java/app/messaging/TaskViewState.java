/*
 * The state that a task's view model shows: the info of the task it is about.
 */
package app.messaging;

public final class TaskViewState {
    public TaskInfo taskInfo;
}
