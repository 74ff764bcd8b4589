/*
 * Wraps this node's single child, fetched through BaseModel2.getChildNode, as a SummaryNode, or
 * returns null when there is none.
 */
package app.messaging;

public final class BodyNode extends BaseModel2 implements GridEdge {

    @Override
    public GridEdgeNode getBody() {
        ElementNode e = BaseModel2.getChildNode(this);
        return e == null ? null : new SummaryNode(e);
    }

    public BodyNode(ElementNode node) {
        super(node);
    }
}
