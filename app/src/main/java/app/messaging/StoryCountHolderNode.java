/*
 * Wraps an optional keyed child in StoryCountNode, returning null when the reader has nothing
 * under that key.
 */
package app.messaging;

public final class StoryCountHolderNode extends ReactionEntry implements RuleHolderE {
    @Override
    public StoryCountSpec getRuleE() {
        ElementNode node = this.treeReader.getTreeNode(-1213953288);
        if (node != null) {
            return new StoryCountNode(node);
        }
        return null;
    }

    public StoryCountHolderNode(ElementNode node) {
        super(node);
    }
}
