package app.messaging;

/**
 * Connection leading to StoryTopLevelEdgeList, which StoryTopLevelFeed wraps.
 */
public interface StoryTopLevelConnection extends GraphQlNodeMarker {
    StoryTopLevelEdgeList getEdges();
}
