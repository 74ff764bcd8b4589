package app.messaging;

/**
 * Final EventBus2 reference; the constructor does not check it for null.
 */
public final class EventSourceHolder {
    public final EventBus2 source;

    public EventSourceHolder(EventBus2 source) {
        this.source = source;
    }
}
