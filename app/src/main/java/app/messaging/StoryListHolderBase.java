package app.messaging;

/**
 * A GraphQL node with: story list.
 */
public interface StoryListHolderBase extends GraphQlNodeMarker {
    StoryList4 getStoryList();
}
