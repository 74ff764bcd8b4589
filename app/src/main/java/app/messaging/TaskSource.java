/*
 * Where a Meta AI task was started from: the source that a task's launch arguments carry and that
 * a queued task is paired with.
 */
package app.messaging;

public class TaskSource {
}
