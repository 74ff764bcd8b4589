/*
 * Wraps a tree node and exposes its optional canvas node child as the reactions holder, null when
 * absent.
 */
package app.messaging;

public final class CanvasHolder extends ReactionEntry implements ReactionHolder4 {

    @Override
    public Holder11 getReactions() {
        ElementNode node = tree.getTreeField(666631660);
        return node != null ? new CanvasNode(node) : null;
    }

    public CanvasHolder(ElementNode treeNode) {
        super(treeNode);
    }
}
