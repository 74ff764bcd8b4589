/*
 * The task helper that a session's task holders create and keep beside their executor.
 */
package app.messaging;

public final class TaskHelper {
}
