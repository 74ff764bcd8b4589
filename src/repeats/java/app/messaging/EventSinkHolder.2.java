package app.messaging;

/**
 * Wraps one EventSink in a final field that the constructor sets.
 */
public final class EventSinkHolder {
    public final EventSink sink;

    public EventSinkHolder(EventSink eventSink) {
        this.sink = eventSink;
    }
}
