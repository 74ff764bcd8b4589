package app.messaging;

/**
 * A GraphQL node with: story holder, story node. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface StoryContainerModel extends GraphQlNodeMarker {
    default StoryModel getStoryHolder() {
        return null;
    }

    default StoryWrapperModel getStoryNode() {
        return null;
    }
}
