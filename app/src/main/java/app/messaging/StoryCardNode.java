/*
 * Exposes a story card's media as a nullable MediaNode2, which is read from the tree by key and
 * cached.
 */
package app.messaging;

public final class StoryCardNode extends GraphQLTreeNode implements StoryCardInterface {
    public StoryCardNode(int param, int[] array) {
        super(param, array);
    }

    @Override
    public MediaInterface getMedia() {
        return (MediaInterface)getCachedNullableTree(103772132, MediaNode2.class, 163521749);
    }
}
