/*
 * Builds the paginable list of OrderNodeWrapper entries under the same pagination key that
 * OrdersPaginableNode uses.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

public final class OrderPagesNode extends GraphQlTree implements PaginatedSectionHolder {

    public OrderPagesNode(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public PaginableList getPaginableList() {
        return getCachedPaginableTreeList("buyer_hub_orders_paginating", OrderNodeWrapper.class, -133633705);
    }
}
