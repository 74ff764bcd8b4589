/*
 * Product list whose elements are built as ProductWrapper2 from one key by the edge list getter,
 * so each item needs one more hop to reach the product.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ProductListNode2 extends TreeWithGraphQL implements ProductListHolder {
    public ProductListNode2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.ProductListHolder
    public final ImmutableList getProducts() {
        return getCachedEdgeTreeList(1134501430, ProductWrapper2.class);
    }
}
