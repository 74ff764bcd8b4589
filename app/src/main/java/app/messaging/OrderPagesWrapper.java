/*
 * Holds the optional OrderPagesNode, read under the same field key as OrdersWrapper.
 */
package app.messaging;

public final class OrderPagesWrapper extends GraphQlTree implements PaginatedSectionContainer {

    public OrderPagesWrapper(int offset, int[] layout) {
        super(offset, layout);
    }

    /**
     * The PaginatedSectionHolder cast matches OrderPagesNode, which implements it.
     */
    @Override
    public PaginatedSectionHolder getPaginatedSection() {
        return (PaginatedSectionHolder) getCachedNullableTree(3599307, OrderPagesNode.class, -218184853);
    }
}
