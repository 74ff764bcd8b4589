/*
 * Drain task of SerialExecutorAlt: runs the queued tasks one after another and clears running
 * when the queue is empty, so the next execute starts a new drain.
 */
package app.messaging;

import java.util.ArrayDeque;

public final class SerialExecutorAltRunnable implements Runnable {
    public final SerialExecutorAlt owner;

    public SerialExecutorAltRunnable(SerialExecutorAlt owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ArrayDeque queue = this.owner.queue;
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = (Runnable) queue.poll();
                if (next == null) {
                    this.owner.running = false;
                    return;
                }
            }
            next.run();
        }
    }
}
