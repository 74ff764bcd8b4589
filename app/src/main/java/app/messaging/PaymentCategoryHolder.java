package app.messaging;

/**
 * A GraphQL node with: settings holder.
 */
public interface PaymentCategoryHolder extends GraphQlNodeMarker {
    PaymentMethodHolder getSettingsHolder();
}
