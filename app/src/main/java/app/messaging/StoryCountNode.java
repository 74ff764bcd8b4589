/*
 * Pairs an integer story count with an optional actor child wrapped in StoryActorNode. The actor
 * is null when absent, and the count is read regardless of whether the actor exists.
 */
package app.messaging;

public final class StoryCountNode extends ReactionEntry implements StoryCountSpec {
    @Override
    public int getStoryCount() {
        return this.treeReader.getInt(1932333101);
    }

    @Override
    public StoryActorSpec getStoryActor() {
        ElementNode node = this.treeReader.getTreeNode(2051162494);
        if (node != null) {
            return new StoryActorNode(node);
        }
        return null;
    }

    public StoryCountNode(ElementNode node) {
        super(node);
    }
}
