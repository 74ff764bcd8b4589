package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its products.
 */
public interface HasProductList extends GraphQlNodeMarker {
    ImmutableList getProducts();
}
