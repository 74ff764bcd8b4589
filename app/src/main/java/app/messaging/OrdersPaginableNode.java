/*
 * Builds the paginable list of PageEdgeNode edges under the pagination key
 * buyer_hub_orders_paginating, the same key OrderPagesNode uses.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

public final class OrdersPaginableNode extends GraphQlTree implements PaginatedListHolder {

    public OrdersPaginableNode(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public PaginableList getPaginableList() {
        return getCachedPaginableTreeList("buyer_hub_orders_paginating", PageEdgeNode.class, 1736438095);
    }
}
