/*
 * A component's handler of one kind of event: the id that the component's onEvent switches on, the
 * params bound when the handler was made, and the function that each event is handed on to (the
 * component's onEvent, taking this handler and the event).
 */
package app.messaging;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;

public class EventHandler6 {
    public final int id;
    public final Object[] params;
    public final Function2 onEvent;
    /** For the handlers that subclasses make themselves: the dispatch and the source they came from. */
    public EventDispatch dispatch;
    public EventSource source;

    public EventHandler6(int id, Object[] params, Function2 onEvent) {
        this.id = id;
        this.params = params;
        this.onEvent = onEvent;
    }

    /** A handler subclass that answers events in its own handle; it keeps its dispatch and source. */
    public EventHandler6(EventDispatch dispatch, EventSource source, Object[] params, int id) {
        this(id, params, null);
        this.dispatch = dispatch;
        this.source = source;
    }

    /** Hands the event on to the component and returns what it answers (null with no component). */
    public Object handle(Object event) {
        return onEvent != null ? onEvent.invoke(this, event) : null;
    }

    /**
     * The same kind of handler with the same params: a handler made again on the next render, whose
     * function is a new object, still counts as the one before.
     */
    public boolean isEquivalentTo(EventHandler6 other) {
        if (this == other) {
            return true;
        }
        return other != null && other.getClass() == getClass() && other.id == id
                && Arrays.equals(params, other.params);
    }
}
