/*
 * Stand-in for the maker's UI component framework (not available): the event handler that a
 * component's builder takes for a click, touch or long press. It hands each event it gets to
 * its handler; the two slots before the handler (the dispatching owner and the handler's
 * parameters) are null at every caller here. Builders that take a component's event handler
 * (EventHandler6) take it as one.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonActionSpec extends EventHandler6 {
    public final Object owner;
    public final Object params;
    public final Function1 handler;

    public ButtonActionSpec(Object owner, Object params, Function1 handler) {
        super(0, null, (Function2) (self, event) -> handler.invoke(event));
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

    /** Two specs are the same handler when they hand events to the same function. */
    @Override
    public boolean isEquivalentTo(EventHandler6 other) {
        return other instanceof ButtonActionSpec && java.util.Objects.equals(handler, ((ButtonActionSpec) other).handler);
    }
}
