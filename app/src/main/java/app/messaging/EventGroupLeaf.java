package app.messaging;

/**
 * A GraphQL node with: event list.
 */
public interface EventGroupLeaf extends GraphQlNodeMarker {
    EventListLeaf getEventList();
}
