/*
 * Overloads onEvent for EventDetails, EventInfo and EventPayload.
 */
package app.messaging;

public interface EventSink {
    void onEvent(EventDetails eventDetails);

    void onEvent(EventInfo eventInfo);

    void onEvent(EventPayload eventPayload);
}
