package app.messaging;

/**
 * A GraphQL node with: option id, option name.
 */
public interface PaymentOptionFields extends GraphQlNodeMarker {
    String getOptionId();

    String getOptionName();
}
