/*
 * Forwards events to the secondary listener as a new MetaState; the primary listener gets nothing
 * from dispatchEvent.
 */
package app.messaging;

public final class EventDispatcher7 {
    public EventHandler6 primaryListener;
    public EventHandler6 secondaryListener;

    /**
     * Passes a copy of the state to the secondary listener if both the listener
     * and the payload are set.
     */
    public final void dispatchEvent(MetaState state) {
        var payload = state.payload;
        EventHandler6 listener = secondaryListener;
        if (listener == null) return;
        if (payload == null) return;
        boolean enabled = state.enabled;
        String title = state.subtitle;
        String subtitle = state.title;
        // The listener receives a new object, so fields it changes do not reach the caller's
        // state, while the payload object is the same one the caller holds.
        var copy = new MetaState(0);
        copy.payload = payload;
        copy.enabled = enabled;
        copy.subtitle = title;
        copy.title = subtitle;
        listener.handle(copy);
    }
}
