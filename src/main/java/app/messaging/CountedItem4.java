/*
 * Pairs an optional CountNode12 child with an availability flag that
 * UiHelpers3.isConfigBoolEnabled computes from this model. The child key matches the one
 * AssetCollection and ComplexNode use.
 */
package app.messaging;

public final class CountedItem4 extends BaseModel2 implements CountedItemLike {
    @Override
    public CountNodeLike getCountNode() {
        ElementNode node = this.node.getNode(860661479);
        if (node != null) {
            return new CountNode12(node);
        }
        return null;
    }

    @Override
    public boolean isAvailable() {
        return UiHelpers3.isConfigBoolEnabled(this);
    }

    public CountedItem4(ElementNode elementNode) {
        super(elementNode);
    }
}
