/*
 * Story body view that exposes only the story item getStoryItem reads from this node.
 */
package app.messaging;

public final class StoryBodyViewTree extends GraphQlTree implements StoryBodyView {
    public StoryBodyViewTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public StoryItem getTrailer() {
        return getStoryItem(this);
    }
}
