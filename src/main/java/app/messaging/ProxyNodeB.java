/*
 * Entry of the grid chain: ContinuationHelper.readChild supplies the child, which becomes a
 * WrapperNodeB, or null if none.
 */
package app.messaging;

public final class ProxyNodeB extends BaseModel2 implements GridData {

    @Override
    public GridEdges getProxied() {
        ElementNode e = ContinuationHelper.readChild(this);
        return e == null ? null : new WrapperNodeB(e);
    }

    public ProxyNodeB(ElementNode node) {
        super(node);
    }
}
