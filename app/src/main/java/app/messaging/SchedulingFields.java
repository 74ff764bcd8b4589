package app.messaging;

/**
 * A GraphQL node with: timeline.
 */
public interface SchedulingFields extends GraphQlNodeMarker {
    PlaceListFields getTimeline();
}
