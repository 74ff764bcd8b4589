/*
 * Stores a SessionSnapshot as the GestureHandler's pendingSnapshot and then flushes the handler.
 * The field is set first, so it is already in place when flush is called.
 */
package app.messaging;

public final class GestureClickRunnable implements Runnable {
    public final GestureHandler handler;
    public final SessionSnapshot snapshot;

    public GestureClickRunnable(GestureHandler gestureHandler, SessionSnapshot sessionSnapshot) {
        this.handler = gestureHandler;
        this.snapshot = sessionSnapshot;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GestureHandler gestureHandler = this.handler;
        gestureHandler.pendingSnapshot = this.snapshot;
        GestureHandler.flush(gestureHandler);
    }
}
