/*
 * Wraps an optional keyed child in StoryLabelsNode; null when absent. It is one hop in the chain
 * that starts at StoryRootNode.
 */
package app.messaging;

public final class StoryLabelsHolderNode extends ReactionEntry implements ModeHolderC {
    @Override
    public StoryLabelsSpec getModeB() {
        ElementNode node = this.treeReader.getTreeNode(-735247370);
        if (node != null) {
            return new StoryLabelsNode(node);
        }
        return null;
    }

    public StoryLabelsHolderNode(ElementNode node) {
        super(node);
    }
}
