/*
 * The registry of a task, as the task handler, listener and runner holders keep it.
 */
package app.messaging;

public class TaskRegistry {
}
