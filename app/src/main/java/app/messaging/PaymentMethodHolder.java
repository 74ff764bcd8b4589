package app.messaging;

/**
 * A GraphQL node with: settings.
 */
public interface PaymentMethodHolder extends GraphQlNodeMarker {
    PaymentMethodFields getSettings();
}
