/*
 * An event as a GraphQL view: its kind, its message and the handlers that act on it.
 */
package app.messaging;

public interface Event extends GraphQlNodeMarker {
    EventKind2 getEventKind();

    String getMessage();

    EventHandlers getHandlers();
}
