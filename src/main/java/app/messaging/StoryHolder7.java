/*
 * Wraps a node whose only child, fetched by getCachedTreeByKey, is built as Story5.
 */
package app.messaging;

public final class StoryHolder7 extends GraphQlTree implements StoryHolderModel {
    public StoryHolder7(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public StoryModel getStory() {
        return (StoryModel)this.getCachedTreeByKey(Story5.class, -1865563311);
    }
}
