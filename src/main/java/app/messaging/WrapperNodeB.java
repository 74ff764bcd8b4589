/*
 * Looks up the child under the key WrapperNode2 also uses and wraps it as a MetaNode, or gives
 * null.
 */
package app.messaging;

public final class WrapperNodeB extends BaseModel2 implements GridEdges {

    @Override
    public GridNode getWrapped() {
        ElementNode e = node.getChildNode(1091464861);
        return e == null ? null : new MetaNode(e);
    }

    public WrapperNodeB(ElementNode node) {
        super(node);
    }
}
