/*
 * Adds the timer's idle handler to the message queue of whichever thread runs this.
 */
package app.messaging;

import android.os.Looper;
import android.os.MessageQueue;

public final class WatchForIdleRunnable implements Runnable {
    public static final String __redex_internal_original_name = "IdleAfterSettle$watchForIdle$1";
    public final SettleTimer settle;

    public WatchForIdleRunnable(SettleTimer timer) {
        this.settle = timer;
    }

    @Override
    public final void run() {
        MessageQueue.IdleHandler idleHandler;
        // Looper.myQueue belongs to the calling thread and throws if that thread has no Looper, so
        // the looper that runs this decides which queue is watched.
        MessageQueue queue = Looper.myQueue();
        idleHandler = this.settle.idleHandler;
        queue.addIdleHandler(idleHandler);
    }
}
