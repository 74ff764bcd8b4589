/*
 * Entry for CompositeNode.getItemsC exposing an AttributeNodeB child, read through
 * getCachedReinterpret and returned as AttributeLikeB.
 */
package app.messaging;

public final class ListNodeD extends GraphQlTree implements DogfoodingVariantItem {
    public ListNodeD(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public AttributeLikeB getShape() {
        return (AttributeLikeB) getCachedReinterpret(-1595519760, AttributeNodeB.class, 1416229819);
    }
}
