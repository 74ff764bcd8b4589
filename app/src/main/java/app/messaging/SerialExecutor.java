/*
 * Serialises tasks by appending them to a lock-guarded queue. A single SerialExecutorRunnable is
 * submitted to the delegate executor only when no run is flagged as active.
 */
package app.messaging;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {

    public ArrayDeque<Runnable> queue;

    public Executor executor;

    public boolean running;

    @Override
    public void execute(Runnable runnable) {
        Preconditions2.checkNotNull(runnable);
        ArrayDeque<Runnable> arrayDeque = this.queue;

        // The queue itself is the lock, so the add and the running check happen as one step for
        // concurrent callers.
        synchronized (arrayDeque) {
            arrayDeque.add(runnable);
            if (this.running) {
                return;
            }
            this.running = true;
        }
        // Start draining outside the lock
        this.executor.execute(new SerialExecutorRunnable(this));
    }
}
