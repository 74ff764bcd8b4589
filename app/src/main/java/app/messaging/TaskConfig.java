/*
 * The configuration of a task, as the task handler, listener and runner holders keep it.
 */
package app.messaging;

public interface TaskConfig {
}
