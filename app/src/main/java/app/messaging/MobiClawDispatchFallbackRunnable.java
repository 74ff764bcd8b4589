/*
 * Fallback path that reports completion to the held callback, always passing false to
 * onDispatchFinished.
 */
package app.messaging;

public final class MobiClawDispatchFallbackRunnable implements Runnable {
    public final MessageDispatchCallback callback;

    public MobiClawDispatchFallbackRunnable(MessageDispatchCallback callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.onDispatchFinished(false);
    }
}
