package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with a list: products.
 */
public interface ProductListHolder extends GraphQlNodeMarker {
    default ImmutableList getProducts() {
        return null;
    }
}
