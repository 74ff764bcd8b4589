/*
 * One item of PageInfoNodeList: it wraps its child node as a PageInfoNode, or returns null when
 * none exists.
 */
package app.messaging;

public final class OptionalPageInfoNode extends BaseModel2 implements PositionProvider {
    @Override
    public PageInfo getPosition() {
        ElementNode node = getChildNode(this);
        return node != null ? new PageInfoNode(node) : null;
    }

    public OptionalPageInfoNode(ElementNode node) {
        super(node);
    }
}
