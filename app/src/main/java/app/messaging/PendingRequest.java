/*
 * Per-key record that holds a queue of waiting tasks and the future of the task in flight, which
 * KeyedTaskRunnable clears when that task finishes.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Queue;

public final class PendingRequest {
    public final Queue pendingTasks;
    public final Object key;
    public ListenableFuture pendingFuture;

    public PendingRequest(Object key) {
        this.key = key;
        this.pendingTasks = CoroutineUtils.createQueue();
    }
}
