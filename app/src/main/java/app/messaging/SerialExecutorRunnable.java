/*
 * The drain task of a SerialExecutor: runs the queued tasks one after another on the underlying
 * executor, and clears the running flag once the queue is empty, so the next execute starts a
 * new drain.
 */
package app.messaging;

import java.util.ArrayDeque;

public final class SerialExecutorRunnable implements Runnable {
    public final SerialExecutor owner;

    public SerialExecutorRunnable(SerialExecutor owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ArrayDeque<Runnable> queue = this.owner.queue;
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = queue.poll();
                if (next == null) {
                    this.owner.running = false;
                    return;
                }
            }
            next.run();
        }
    }
}
