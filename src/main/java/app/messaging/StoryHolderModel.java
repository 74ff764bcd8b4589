package app.messaging;

/**
 * A GraphQL node with: story, media group, profile c. Each implementer gives the members it reads;
 * the others stay empty.
 */
public interface StoryHolderModel extends GraphQlNodeMarker {
    default StoryModel getStory() {
        return null;
    }

    default StoryModel getMediaGroup() {
        return null;
    }

    default StoryModel getProfileC() {
        return null;
    }
}
