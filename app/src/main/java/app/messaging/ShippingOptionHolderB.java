package app.messaging;

/**
 * Wraps one ShippingOption in a final field that the constructor sets.
 */
public final class ShippingOptionHolderB {
    public final ShippingOption option;

    public ShippingOptionHolderB(final ShippingOption shippingOption) {
        this.option = shippingOption;
    }
}
