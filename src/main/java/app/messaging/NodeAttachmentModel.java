/*
 * Wraps an edge-like node with two optional parts. A Node-typed child is wrapped as NodeModel2,
 * and paging info found by NodeEdgeReader.readPageInfo is wrapped as NodeDetailsModel. Both return
 * null when absent.
 */
package app.messaging;

public final class NodeAttachmentModel extends ReactionEntry implements EdgeInterface {
    @Override
    public NodeIdInterface asNode() {
        ElementNode child = tree.getChildTreeOfType("Node", 2433570);
        if (child != null) {
            return new NodeModel2(child);
        }
        return null;
    }

    @Override
    public CursorInterface getPageInfo() {
        ElementNode child = NodeEdgeReader.readPageInfo(this);
        if (child != null) {
            return new NodeDetailsModel(child);
        }
        return null;
    }

    public NodeAttachmentModel(ElementNode treeNode) {
        super(treeNode);
    }
}
