/*
 * Run by InitThread once the delegate's onCreate is done; onCreate waits for it in awaitReady
 * before it touches the wrapped queues.
 */
package app.messaging;

import android.os.ConditionVariable;

public final class InitRunnable implements Runnable {
    public final MessageQueueCompat.State state;
    public final ConditionVariable ready = new ConditionVariable();

    public InitRunnable(MessageQueueCompat.State state) {
        this.state = state;
    }

    @Override
    public void run() {
        ready.open();
    }

    public void awaitReady() {
        ready.block();
    }
}
