package app.messaging;

/**
 * A node with its thread list.
 */
public interface StoryTopLevelEdgeHolder extends GraphQlNodeMarker {
    StoryTopLevelEdgeList getThreadList();
}
