/*
 * Adapts FrameEvent callbacks to a FrameListener3 by unwrapping each event to its info and
 * forwarding it with the number unchanged.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class FrameListenerDispatcher implements FrameListenerProxy {

    /**
     * Must be non-null before any dispatch; the no-argument constructor leaves it unset.
     */
    public FrameListener3 listener;

    @NeverInline
    public FrameListenerDispatcher(FrameListener3 listener) {
        this.listener = listener;
    }

    @Override // app.messaging.FrameListenerProxy
    public final void dispatchStarted(FrameEvent event, Integer num) {
        this.listener.onEventStarted(event.getInfo(), num);
    }

    @Override // app.messaging.FrameListenerProxy
    public final void dispatchFinished(FrameEvent event, Integer num) {
        this.listener.onEventFinished(event.getInfo(), num);
    }

    public FrameListenerDispatcher() {
    }
}
