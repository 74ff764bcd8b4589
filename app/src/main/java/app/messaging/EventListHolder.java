package app.messaging;

/**
 * A GraphQL node with: events. Each implementer gives the members it reads; the others stay empty.
 */
public interface EventListHolder extends GraphQlNodeMarker {
    default EventList getEvents() {
        return null;
    }
}
