package app.messaging;

/**
 * A GraphQL node with: thread holder.
 */
public interface StoryTopLevelEdgeWrapper extends GraphQlNodeMarker {
    StoryTopLevelEdgeHolder getThreadHolder();
}
