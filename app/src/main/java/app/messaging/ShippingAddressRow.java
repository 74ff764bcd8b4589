/*
 * A row that opens the shipping-address form when clicked. onClick wraps the model's
 * ShippingParams in an intent for ShippingAddressActivity and passes it to the inherited listener
 * with request code 101. Selection through RowAction2 is ignored, so only a click starts the form.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.payments.shipping.form.ShippingAddressActivity;
import com.facebook.payments.shipping.model.ShippingParams;
import com.facebook.payments.ui.PaymentsComponentViewGroup;

public final class ShippingAddressRow extends PaymentsComponentViewGroup implements View.OnClickListener, RowAction2 {
    public ShippingRowModel model;

    @Override
    public void onSelected() {
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The value from beginTrace is handed back to endTrace, which runs even when no listener
        // is set.
        int position = TraceLogger2.beginTrace(-562024156);
        Context context = getContext();
        ShippingParams shippingParams = this.model.params;
        Intent itemIntent = CoroutineUtils.newIntent(context, ShippingAddressActivity.class);
        itemIntent.putExtra("extra_shipping_address_params", shippingParams);
        ActionRequest actionListener = super.component;
        if (actionListener != null) {
            actionListener.requestActivity(itemIntent, 101);
        }
        TraceLogger2.endTrace(404227686, position);
    }

    public ShippingAddressRow(Context context) {
        super(context, 0);
    }
}
