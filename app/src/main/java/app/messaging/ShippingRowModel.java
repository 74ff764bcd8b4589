/*
 * The model of a ShippingAddressRow: the shipping params that a click on the row hands to the
 * shipping-address form.
 */
package app.messaging;

import com.facebook.payments.shipping.model.ShippingParams;

public final class ShippingRowModel {
    public final ShippingParams params;

    public ShippingRowModel(ShippingParams params) {
        this.params = params;
    }
}
