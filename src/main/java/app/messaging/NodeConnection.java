/*
 * Gives optional access to one keyed child as a NodeRefList. getSecondaryEdges returns null when
 * that child is absent and a new wrapper otherwise.
 */
package app.messaging;

public final class NodeConnection extends BaseModel2
    implements SecondaryEdgeHolder {

    @Override
    public SecondaryEdgeNode getSecondaryEdges() {
        ElementNode element = tree.getChildNode(772935196);
        return element != null ? new NodeRefList(element) : null;
    }

    public NodeConnection(ElementNode element) {
        super(element);
    }
}
