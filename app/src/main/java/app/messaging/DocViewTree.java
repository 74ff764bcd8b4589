/*
 * Document view whose only value is the story item from getStoryItem.
 */
package app.messaging;

public final class DocViewTree extends GraphQlTree implements DocView {
    public DocViewTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public StoryItem getTrailer() {
        return getStoryItem(this);
    }
}
