/*
 * Wraps one edge node. getOffset treats its child as required: it reads it with getNonNullChild
 * and has no null branch.
 */
package app.messaging;

public final class SubscribeEdge
extends BaseModel2
implements SubscribeEdgeModel {
    @Override
    public LocationNodeModel getOffset() {
        ElementNode elementNode = IteratorUtil.getNonNullChild(this.reader, -1858494655);
        return new SubscribeStateNode(elementNode);
    }

    public SubscribeEdge(ElementNode element) {
        super(element);
    }
}
