package app.messaging;

import com.facebook.payments.shipping.form.ShippingAddressActivity;

/**
 * Keeps the ShippingAddressActivity passed in as a final field that the only constructor sets
 * once.
 */
public final class ShippingAddressActivityHolderB {
    public final ShippingAddressActivity activity;

    public ShippingAddressActivityHolderB(final ShippingAddressActivity shippingAddressActivity) {
        this.activity = shippingAddressActivity;
    }
}
