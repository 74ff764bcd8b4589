/*
 * Stand-in for the maker's UI component framework (not available): the event handler that a
 * component's builder takes for a click, touch or long press. It hands each event it gets to
 * its handler; the two slots before the handler (the dispatching owner and the handler's
 * parameters) are null at every caller here.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class ButtonActionSpec {
    public final Object owner;
    public final Object params;
    public final Function1 handler;

    public ButtonActionSpec(Object owner, Object params, Function1 handler) {
        this.owner = owner;
        this.params = params;
        this.handler = handler;
    }

    /** Hands event to the handler. */
    public void offer(Object event) {
        handler.invoke(event);
    }

    public void deliver(Object event) {
        offer(event);
    }
}
