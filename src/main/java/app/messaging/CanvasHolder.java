/*
 * Wraps a tree node and exposes its optional canvas node child as the reactions holder, null when
 * absent.
 */
package app.messaging;

public final class CanvasHolder extends ReactionEntry implements ReactionHolder4 {

    @Override
    public Holder11 getReactions() {
        TreeNode node = tree.getTreeField(666631660);
        return node != null ? new CanvasNode(node) : null;
    }

    public CanvasHolder(TreeNode treeNode) {
        super(treeNode);
    }
}
