package app.messaging;

/**
 * Feed that reaches the top-level edge list through getEdgeList.
 */
public interface StoryTopLevelFeed extends GraphQlNodeMarker {
    StoryTopLevelConnection getEdgeList();
}
