package app.messaging;

import com.facebook.payments.shipping.form.ShippingAddressActivity;

/**
 * Keeps the ShippingAddressActivity passed in as a final field that the only constructor sets
 * once.
 */
public final class ShippingAddressActivityHolderA {
    public final ShippingAddressActivity activity;

    public ShippingAddressActivityHolderA(final ShippingAddressActivity shippingAddressActivity) {
        this.activity = shippingAddressActivity;
    }
}
