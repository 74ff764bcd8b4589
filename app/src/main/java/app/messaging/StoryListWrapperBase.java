package app.messaging;

/**
 * A GraphQL node with: story list holder.
 */
public interface StoryListWrapperBase extends GraphQlNodeMarker {
    StoryListHolderBase getStoryListHolder();
}
