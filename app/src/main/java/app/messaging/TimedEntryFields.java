package app.messaging;

/**
 * A GraphQL node with: timeline.
 */
public interface TimedEntryFields extends GraphQlNodeMarker {
    PlaceListFields getTimeline();
}
