/*
 * Wraps a node whose edge child, located by AlertBuilderFactory.readEdge, is returned as
 * NodeAttachmentModel, or null if none is found.
 */
package app.messaging;

public final class NodeListItemModel extends ReactionEntry implements EdgeRefInterface {
    @Override
    public EdgeInterface getEdge() {
        ElementNode child = AlertBuilderFactory.readEdge(this);
        if (child != null) {
            return new NodeAttachmentModel(child);
        }
        return null;
    }

    public NodeListItemModel(ElementNode treeNode) {
        super(treeNode);
    }
}
