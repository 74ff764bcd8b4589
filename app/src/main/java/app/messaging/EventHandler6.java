/*
 * A component's handler of one kind of event: the id that the component's onEvent switches on, the
 * params bound when the handler was made, and the function that each event is handed on to (the
 * component's onEvent, taking this handler and the event).
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

public class EventHandler6 {
    public final int id;
    public final Object[] params;
    public final Function2 onEvent;

    public EventHandler6(int id, Object[] params, Function2 onEvent) {
        this.id = id;
        this.params = params;
        this.onEvent = onEvent;
    }

    /** Hands the event on to the component and returns what it answers. */
    public Object handle(Object event) {
        return onEvent.invoke(this, event);
    }
}
