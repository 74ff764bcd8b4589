/*
 * Immutable pairing of an AddShippingAddressActivity with a BuyerShippingEditTextView, both set
 * once by the constructor.
 */
package app.messaging;

import com.facebook.payments.p2m.buyershipping.AddShippingAddressActivity;
import com.facebook.payments.p2m.buyershipping.ui.BuyerShippingEditTextView;

public final class ShippingAddressPair {
    public final AddShippingAddressActivity activity;
    public final BuyerShippingEditTextView view;

    public ShippingAddressPair(AddShippingAddressActivity activity,
            BuyerShippingEditTextView view) {
        this.activity = activity;
        this.view = view;
    }
}
