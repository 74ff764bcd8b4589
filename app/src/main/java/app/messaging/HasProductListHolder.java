package app.messaging;

/**
 * A GraphQL node with: product list.
 */
public interface HasProductListHolder extends GraphQlNodeMarker {
    HasProductList getProductList();
}
