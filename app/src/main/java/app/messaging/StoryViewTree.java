/*
 * Returns the story item that getStoryItem reads from this node.
 */
package app.messaging;

public final class StoryViewTree extends GraphQlTree implements StoryView {
    public StoryViewTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public StoryItem getTrailer() {
        return getStoryItem(this);
    }
}
