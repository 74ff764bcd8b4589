package app.messaging;

/**
 * A GraphQL node with: timeline source.
 */
public interface TimelineHolder extends GraphQlNodeMarker {
    TimelineSource getTimelineSource();
}
