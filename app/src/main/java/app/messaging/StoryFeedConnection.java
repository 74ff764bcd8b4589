package app.messaging;

/**
 * Connection leading to StoryEdgeList, which StoryFeedPage wraps.
 */
public interface StoryFeedConnection extends GraphQlNodeMarker {
    StoryEdgeList getEdges();
}
