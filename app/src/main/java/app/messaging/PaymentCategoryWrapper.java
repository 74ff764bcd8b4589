package app.messaging;

/**
 * A GraphQL node with: service.
 */
public interface PaymentCategoryWrapper extends GraphQlNodeMarker {
    PaymentCategoryHolder getService();
}
