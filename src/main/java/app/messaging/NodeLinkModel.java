/*
 * Wraps a node whose source child, located by MailboxUtil.readSourceTree, is returned as
 * NodeLabelModel, or null when there is none.
 */
package app.messaging;

public final class NodeLinkModel extends ReactionEntry implements SourceRefInterface {
    @Override
    public SourceInterface getSource() {
        ElementNode child = MailboxUtil.readSourceTree(this);
        if (child != null) {
            return new NodeLabelModel(child);
        }
        return null;
    }

    public NodeLinkModel(ElementNode treeNode) {
        super(treeNode);
    }
}
