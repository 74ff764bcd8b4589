/*
 * Uses the same child key as ContainerNode5 and wraps the found child as a GroupNode, else null.
 */
package app.messaging;

public final class MetaNode extends BaseModel2 implements GridNode {

    @Override
    public GridPayload getMeta() {
        ElementNode e = node.getChildNode(1862143381);
        return e == null ? null : new GroupNode(e);
    }

    public MetaNode(ElementNode node) {
        super(node);
    }
}
