package app.messaging;

/**
 * A GraphQL node with: story.
 */
public interface StoryWrapperModel extends GraphQlNodeMarker {
    StoryModel getStory();
}
