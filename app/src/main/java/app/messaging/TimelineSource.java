package app.messaging;

/**
 * A node with its timeline.
 */
public interface TimelineSource extends GraphQlNodeMarker {
    GraphQLThemeNode getTimeline();
}
