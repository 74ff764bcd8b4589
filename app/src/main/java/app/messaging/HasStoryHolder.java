/*
 * A GraphQL node that holds a node with a story (LayoutNode5: its thumbnail; StoryHolderWrapper:
 * its story wrapper), or null when it holds none.
 */
package app.messaging;

public interface HasStoryHolder extends GraphQlNodeMarker {
    default HasStory getThumbnail() {
        return null;
    }

    default HasStory getStoryWrapper() {
        return null;
    }
}
