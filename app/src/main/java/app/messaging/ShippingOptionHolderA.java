package app.messaging;

/**
 * Wraps one ShippingOption in a final field that the constructor sets.
 */
public final class ShippingOptionHolderA {
    public final ShippingOption option;

    public ShippingOptionHolderA(final ShippingOption shippingOption) {
        this.option = shippingOption;
    }
}
