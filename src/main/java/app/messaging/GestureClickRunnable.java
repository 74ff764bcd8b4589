/*
 * Stores a SessionSnapshot as the GestureTracker2's pending navigation state and then has it log
 * the gesture event. The field is set first, so it is already in place when the event is logged.
 */
package app.messaging;

public final class GestureClickRunnable implements Runnable {
    public final GestureTracker2 handler;
    public final SessionSnapshot snapshot;

    public GestureClickRunnable(GestureTracker2 gestureHandler, SessionSnapshot sessionSnapshot) {
        this.handler = gestureHandler;
        this.snapshot = sessionSnapshot;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GestureTracker2 gestureHandler = this.handler;
        gestureHandler.navigationState = this.snapshot;
        GestureTracker2.logGestureEvent(gestureHandler);
    }
}
