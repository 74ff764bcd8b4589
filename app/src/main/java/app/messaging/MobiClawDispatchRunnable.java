/*
 * Reports dispatch completion to the held callback, always passing false to onDispatchFinished.
 */
package app.messaging;

public final class MobiClawDispatchRunnable implements Runnable {
    public final MessageDispatchCallback callback;

    public MobiClawDispatchRunnable(MessageDispatchCallback callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.onDispatchFinished(false);
    }
}
