/*
 * Runs tasks for a store or an executor provider, as ExecutorHolder2 keeps it beside the
 * preferences store and the executor service.
 */
package app.messaging;

public class TaskExecutor2 {
}
