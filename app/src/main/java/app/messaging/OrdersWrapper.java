/*
 * Holds the optional OrdersPaginableNode; OrderPagesWrapper reads the same field key for its own
 * paginated child.
 */
package app.messaging;

public final class OrdersWrapper extends GraphQlTree implements PaginatedContainer {

    public OrdersWrapper(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public PaginatedListHolder getPaginatedList() {
        return (PaginatedListHolder) getCachedNullableTree(3599307, OrdersPaginableNode.class, -445326435);
    }
}
