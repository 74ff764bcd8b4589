package app.messaging;

/**
 * A GraphQL node with: story item.
 */
public interface StoryItemHolderProvider extends GraphQlNodeMarker {
    StoryItemProvider getStoryItem();
}
