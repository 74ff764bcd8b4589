/*
 * Builds a PersistedEvent with the given id, event and transport context, and rejects only a null
 * context.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class TransportEventFactory {
    public static PersistedEvent createTransportEvent(EventData event, EventTransportContext transportContext, long id) {
        PersistedEvent persistedEvent = new PersistedEvent();
        // The id is set before the check, but on failure the half-built object is discarded and
        // never returned.
        persistedEvent.id = id;
        if (transportContext != null) {
            persistedEvent.transportContext = transportContext;
            persistedEvent.event = event;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return persistedEvent;
        }
        // A null event is accepted; only the transport context is required, with the error "Null
        // transportContext".
        throw CollectionFactory.nullPointer("Null transportContext");
    }
}
