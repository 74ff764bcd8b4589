package app.messaging;

/**
 * A GraphQL node with: story details.
 */
public interface StoryItemModel extends GraphQlNodeMarker {
    ThreadEntry6 getStoryDetails();
}
