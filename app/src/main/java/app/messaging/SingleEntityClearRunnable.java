/*
 * Sets the handler's pendingSync to null when run, leaving no pending sync recorded on the
 * handler.
 */
package app.messaging;

public final class SingleEntityClearRunnable implements Runnable {
    public final SingleEntityMessagesSyncHandler handler;

    public SingleEntityClearRunnable(final SingleEntityMessagesSyncHandler handler) {
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.handler.pendingSync = null;
    }
}
