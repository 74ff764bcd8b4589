package app.messaging;

/**
 * A GraphQL node with: timeline.
 */
public interface EventEntryFields extends GraphQlNodeMarker {
    PlaceListFields getTimeline();
}
