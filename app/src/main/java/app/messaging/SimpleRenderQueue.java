/*
 * Event handler that forwards its dispatch, source, params and id unchanged to EventHandler6 and
 * adds nothing.
 */
package app.messaging;

public final class SimpleRenderQueue extends EventHandler6 {
    public SimpleRenderQueue(EventDispatch eventDispatch, EventSource eventSource, Object[] params, int id) {
        super(eventDispatch, eventSource, params, id);
    }
}
