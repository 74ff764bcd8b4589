/*
 * Exposes the story item obtained by passing this node to getStoryItem.
 */
package app.messaging;

public final class BodyHolderViewTree extends GraphQlTree implements BodyHolderView {
    public BodyHolderViewTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public StoryItem getTrailer() {
        return getStoryItem(this);
    }
}
