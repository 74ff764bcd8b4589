/*
 * Exposes a story item by handing this node to the inherited getStoryItem.
 */
package app.messaging;

public final class ThumbnailViewTree extends GraphQlTree implements ThumbnailView {
    public ThumbnailViewTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public StoryItem getTrailer() {
        return getStoryItem(this);
    }
}
