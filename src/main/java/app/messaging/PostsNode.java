/*
 * Reinterprets its image field as StoryNode14, the same call ImageNode15 makes for its image.
 */
package app.messaging;

public final class PostsNode extends GraphQLTreeNode implements ActorDetailsNode {
    public PostsNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public StoryItem getImage() {
        return (StoryItem) getCachedReinterpret(908485939, StoryNode14.class, 1244121453);
    }
}
