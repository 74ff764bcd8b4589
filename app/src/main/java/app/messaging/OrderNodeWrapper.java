/*
 * Exposes one paginated entry whose style is a PageItemNode, obtained through
 * getCachedReinterpret.
 */
package app.messaging;

public final class OrderNodeWrapper extends GraphQlTree implements StyleHolder2 {

    public OrderNodeWrapper(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public ItemSlotsAlt getStyle() {
        return (ItemSlotsAlt) getCachedReinterpret(-1391701766, PageItemNode.class, 1168480582);
    }
}
