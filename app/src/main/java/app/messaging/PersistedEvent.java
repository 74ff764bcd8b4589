/*
 * An event kept for sending: its id, the event itself and the transport context it is sent on.
 * TransportEventFactory.createTransportEvent builds it.
 */
package app.messaging;

public final class PersistedEvent {
    public long id;
    public EventTransportContext transportContext;
    public EventData event;
}
