/*
 * Wraps the child under the key shared with WrapperNode2 as a HolderWrapper2, returning null when
 * it is missing.
 */
package app.messaging;

public final class WrapperNodeC extends BaseModel2 implements BlockListRoot {

    @Override
    public BlockListOwner getBlockListOwner() {
        ElementNode e = node.getChildNode(1091464861);
        return e == null ? null : new HolderWrapper2(e);
    }

    public WrapperNodeC(ElementNode node) {
        super(node);
    }
}
