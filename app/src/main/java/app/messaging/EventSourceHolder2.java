package app.messaging;

/**
 * Final EventBus2 reference; the constructor does not check it for null.
 */
public final class EventSourceHolder2 {
    public final EventBus2 source;

    public EventSourceHolder2(EventBus2 source) {
        this.source = source;
    }
}
