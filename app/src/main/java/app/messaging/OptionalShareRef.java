/*
 * Optional wrapper that gives a ShareRef view of its keyed node, or null when that node is
 * missing.
 */
package app.messaging;

public final class OptionalShareRef extends BaseModel2 implements OptionalShareRefHolder {
    @Override
    public ShareRefHolder getShareRefNode() {
        ElementNode node = delegate.getNode(112202875);
        return node != null ? new ShareRef(node) : null;
    }

    public OptionalShareRef(ElementNode node) {
        super(node);
    }
}
