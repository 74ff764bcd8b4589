/*
 * One link of the block-list chain, mapping the child under the key ContainerNode5 uses to a
 * ListHolderB4, or to null.
 */
package app.messaging;

public final class HolderWrapper2 extends BaseModel2 implements BlockListOwner {

    @Override
    public BlockListHolder2 getBlockListHolder() {
        ElementNode e = node.getChildNode(1862143381);
        return e == null ? null : new ListHolderB4(e);
    }

    public HolderWrapper2(ElementNode node) {
        super(node);
    }
}
