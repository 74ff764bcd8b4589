/*
 * Completion step for a keyed task: while holding the executor's monitor, it clears the request's
 * in-flight future, removes the task from the executor's task map under its key, and then starts
 * the next queued task.
 */
package app.messaging;

public final class KeyedTaskRunnable implements Runnable {
    public static final String __redex_internal_original_name = "KeyedExecutor$runNextTask$1";
    public final KeyedExecutor executor;
    public final KeyedTask task;
    public final PendingRequest keyedList;

    public KeyedTaskRunnable(KeyedTask keyedTask, PendingRequest pendingRequest, KeyedExecutor keyedExecutor) {
        this.executor = keyedExecutor;
        this.task = keyedTask;
        this.keyedList = pendingRequest;
    }

    @Override // java.lang.Runnable
    public final void run() {
        KeyedExecutor keyedExecutor = this.executor;
        KeyedTask pair = this.task;
        PendingRequest list = this.keyedList;
        // All three steps happen under one lock, so code synchronized on the executor sees the
        // clear, the removal and the start of the next task as a single step.
        synchronized (keyedExecutor) {
            list.pendingFuture = null;
            keyedExecutor.tasks.remove(pair.key, pair);
            KeyedExecutor.runNext(list, keyedExecutor);
        }
    }
}
