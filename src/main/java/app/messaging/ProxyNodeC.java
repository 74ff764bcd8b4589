/*
 * Head of the block-list chain: the child from ContinuationHelper.readChild becomes a
 * WrapperNodeC, or null when none is found.
 */
package app.messaging;

public final class ProxyNodeC extends BaseModel2 implements BlockListWrapper {

    @Override
    public BlockListRoot getBlockListRoot() {
        ElementNode e = ContinuationHelper.readChild(this);
        return e == null ? null : new WrapperNodeC(e);
    }

    public ProxyNodeC(ElementNode node) {
        super(node);
    }
}
