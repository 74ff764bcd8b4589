/*
 * Exposes an optional ActionsNode child read by integer field key, returning null when the field
 * is absent.
 */
package app.messaging;

public final class ActionsHolder4 extends ReactionEntry implements ActionsHolderLike {

    @Override
    public ActionsLike getActionsNode() {
        ElementNode node = tree.getTreeField(963538546);
        return node != null ? new ActionsNode(node) : null;
    }

    public ActionsHolder4(ElementNode treeNode) {
        super(treeNode);
    }
}
