/*
 * One in-flight task of TaskQueueManager: the wrapped callback and the future it waits on.
 * Cancelling it cancels the future and disposes the callback, so no result reaches the caller.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

public final class TaskEntry {
    public final DisposableSubscription callback;
    public final ListenableFuture future;

    public TaskEntry(DisposableSubscription callback, ListenableFuture future) {
        this.callback = callback;
        this.future = future;
    }

    public void cancel(boolean mayInterruptIfRunning) {
        this.future.cancel(mayInterruptIfRunning);
        this.callback.dispose();
    }
}
