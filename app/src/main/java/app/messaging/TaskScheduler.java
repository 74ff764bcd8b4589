/*
 * The scheduler that a task is handed to; TriHolder6 and TriHolder7 keep one beside the task and
 * the options it runs with.
 */
package app.messaging;

public class TaskScheduler {
}
