/*
 * Options that a task is run with; its holders keep them as given.
 */
package app.messaging;

public class TaskOptions {
}
