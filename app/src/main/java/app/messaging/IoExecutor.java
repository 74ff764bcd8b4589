package app.messaging;

/**
 * Runs blocking IO work off the main thread, on the shared pool of BackgroundExecutor; submit
 * gives a ListenableFuture of the task.
 */
public class IoExecutor extends BackgroundExecutor {
}
