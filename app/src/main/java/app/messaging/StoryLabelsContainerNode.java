/*
 * Wraps an optional keyed child in StoryLabelsHolderNode, the middle hop between StoryRootNode and
 * the label strings; null when the child is missing.
 */
package app.messaging;

public final class StoryLabelsContainerNode extends ReactionEntry implements ModeHolderD {
    @Override
    public ModeHolderC getModeRefB() {
        ElementNode node = this.treeReader.getTreeNode(-795253672);
        if (node != null) {
            return new StoryLabelsHolderNode(node);
        }
        return null;
    }

    public StoryLabelsContainerNode(ElementNode node) {
        super(node);
    }
}
