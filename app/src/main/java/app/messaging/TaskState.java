/*
 * Holds a TaskHelper, a nullable Integer count, a CountedTask and a TaskViewState.
 */
package app.messaging;

public final class TaskState {
    public TaskHelper helper;
    public Integer count;
    public CountedTask task;
    public TaskViewState state;
}
