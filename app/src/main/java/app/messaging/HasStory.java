/*
 * A GraphQL node that holds a story model, read as its image (ThumbnailNode4) or as its story
 * (StoryWrapper); a node answers null for the one it does not hold.
 */
package app.messaging;

public interface HasStory extends GraphQlNodeMarker {
    default StoryModel3 getImage() {
        return null;
    }

    default StoryModel3 getStory() {
        return null;
    }
}
