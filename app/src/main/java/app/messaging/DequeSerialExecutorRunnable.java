package app.messaging;

/**
 * Drains a DequeSerialExecutor's tasks one after another on its backing executor. When the deque
 * is empty it clears running under the deque's lock, so the next execute starts a new drain.
 */
public final class DequeSerialExecutorRunnable implements Runnable {
    public final DequeSerialExecutor owner;

    public DequeSerialExecutorRunnable(DequeSerialExecutor owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        while (true) {
            Runnable next;
            synchronized (this.owner.tasks) {
                next = (Runnable) this.owner.tasks.removeFirstOrNull();
                if (next == null) {
                    this.owner.running = false;
                    return;
                }
            }
            next.run();
        }
    }
}
