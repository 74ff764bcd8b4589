/*
 * Completes the thread-key future path by calling onDispatchFinished with false on the held
 * callback.
 */
package app.messaging;

public final class MobiClawThreadKeyFutureRunnable implements Runnable {
    public final MessageDispatchCallback callback;

    public MobiClawThreadKeyFutureRunnable(MessageDispatchCallback callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.onDispatchFinished(false);
    }
}
