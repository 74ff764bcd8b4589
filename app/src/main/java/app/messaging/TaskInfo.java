/*
 * What is known of one Meta AI task: its model.
 */
package app.messaging;

public final class TaskInfo {
    public TaskModel model;
}
