/*
 * Final reference to one EventSink, shared with the caller, not copied.
 */
package app.messaging;

public final class EventSinkHolder {
    public final EventSink value;

    public EventSinkHolder(EventSink eventSink) {
        this.value = eventSink;
    }
}
