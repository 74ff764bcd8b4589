package app.messaging;

/**
 * A GraphQL node with: filter a.
 */
public interface FilterHolderA extends GraphQlNodeMarker {
    CheckoutInfoApi getFilterA();
}
