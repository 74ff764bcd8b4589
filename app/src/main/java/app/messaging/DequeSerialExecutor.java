/*
 * Queues submitted tasks in a shared deque and hands at most one drain task to the underlying
 * executor while the running flag is set; executor and tasks must be assigned before the first
 * call.
 */
package app.messaging;

import kotlin.collections.ArrayDeque;

import java.util.concurrent.Executor;

public final class DequeSerialExecutor implements Executor {

    public Executor executor;

    public ArrayDeque tasks;

    public boolean running;

    @Override
    public void execute(Runnable runnable) {
        ArrayDeque nodeDeque;
        Preconditions2.checkNotNull(runnable);
        nodeDeque = this.tasks;

        synchronized (nodeDeque) {
            nodeDeque.addLast(runnable);
            // A drain task is already scheduled, so this task just waits in the deque.
            if (this.running) {
                return;
            }
            this.running = true;
        }
        // Start draining outside the lock
        this.executor.execute(new DequeSerialExecutorRunnable(this));
    }
}
