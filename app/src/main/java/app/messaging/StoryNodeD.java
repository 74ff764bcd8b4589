package app.messaging;

/**
 * The StoryNodeD child of a story node (StoryNodeInterface.getStoryNodeD); declares no members and
 * only marks a type as a GraphQlNodeMarker.
 */
public interface StoryNodeD extends GraphQlNodeMarker {
}
