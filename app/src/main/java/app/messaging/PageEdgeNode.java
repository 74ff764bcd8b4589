/*
 * Exposes one paginated edge; its ItemSlots value is an OrderPageNode built through
 * getCachedReinterpret.
 */
package app.messaging;

public final class PageEdgeNode extends GraphQlTree implements PriceHolder {

    public PageEdgeNode(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public ItemSlots getPriceInfo() {
        return (ItemSlots) getCachedReinterpret(-1622376631, OrderPageNode.class, 1417194298);
    }
}
