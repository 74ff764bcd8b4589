package app.messaging;

/**
 * A GraphQL node with: event group.
 */
public interface EventGroupRefLeaf extends GraphQlNodeMarker {
    EventGroupLeaf getEventGroup();
}
