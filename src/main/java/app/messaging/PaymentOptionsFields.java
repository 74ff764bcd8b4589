package app.messaging;

/**
 * A GraphQL node with: primary option, secondary option.
 */
public interface PaymentOptionsFields extends GraphQlNodeMarker {
    PaymentOptionFields getPrimaryOption();

    AddressHolder getSecondaryOption();
}
