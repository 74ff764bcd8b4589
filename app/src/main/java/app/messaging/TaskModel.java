/*
 * The model of a Meta AI task, kept on the task's info and paired with its source in a holder.
 */
package app.messaging;

public final class TaskModel {
}
