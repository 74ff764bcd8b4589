/*
 * Exposes one story item, obtained by passing this node to the inherited getStoryItem.
 */
package app.messaging;

public final class TrailerViewTree extends GraphQlTree implements TrailerView {
    public TrailerViewTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public StoryItem getTrailer() {
        return getStoryItem(this);
    }
}
