/*
 * Wraps a node whose child from ReactionEntry.getNodeTree is returned as StoryCardModel2, or null
 * when that child is missing.
 */
package app.messaging;

public final class StoryCardWrapperModel extends ReactionEntry implements FeedHolderInterface {
    @Override
    public FeedItemInterface getNode() {
        ElementNode child = ReactionEntry.getNodeTree(this);
        if (child != null) {
            return new StoryCardModel2(child);
        }
        return null;
    }

    public StoryCardWrapperModel(ElementNode treeNode) {
        super(treeNode);
    }
}
