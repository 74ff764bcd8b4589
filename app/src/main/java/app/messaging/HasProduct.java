package app.messaging;

/**
 * A GraphQL node with: product.
 */
public interface HasProduct extends GraphQlNodeMarker {
    HasDetail getProduct();
}
