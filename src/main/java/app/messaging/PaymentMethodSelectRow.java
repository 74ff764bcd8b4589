/*
 * A selectable payment-method row that, when chosen, logs the method's type and id, then hands
 * either the model's own intent or a selection-result bundle to the listener inherited from
 * ActionRowBase. The PaymentMethodRowModel in titleView drives both the logging and the choice of
 * outcome, and it and component must be set before onSelected runs.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.payments.paymentmethods.view.SimplePaymentMethodView;

public final class PaymentMethodSelectRow extends ActionRowBase implements RowAction2 {
    public GlyphView iconView;
    public Provider4 tracker;
    public SimplePaymentMethodView paymentMethodView;
    public PaymentsLogger component;
    public PaymentMethodRowModel titleView;
    public TextView component1;

    @Override
    public void onSelected() {
        PaymentMethodRowModel paymentMethodRowModel = this.titleView;
        // Disabled rows stop here, so nothing is logged and no request is sent.
        if (paymentMethodRowModel.disabled) {
            return;
        }
        PaymentsLogger paymentsLogger = this.component;
        paymentsLogger.logEvent(paymentMethodRowModel.loggingData, paymentMethodRowModel.paymentMethod.getType().mValue, "payment_method_type");
        PaymentsLogger paymentsLogger2 = this.component;
        PaymentMethodRowModel paymentMethodRowModel2 = this.titleView;
        paymentsLogger2.logEvent(paymentMethodRowModel2.loggingData, paymentMethodRowModel2.paymentMethod.getId(), StringTable13.getStringByIndex(1545));
        PaymentMethodRowModel paymentMethodRowModel3 = this.titleView;
        Intent intent = paymentMethodRowModel3.intent;
        // An intent on the model wins: it is launched with the model's request code and the bundle
        // path below is skipped. Both log events have already been written even when no listener
        // is attached.
        if (intent != null) {
            int requestCode = paymentMethodRowModel3.requestCode;
            ActionRequest actionListener = super.actionListener;
            if (actionListener != null) {
                actionListener.requestActivity(intent, requestCode);
                return;
            }
            return;
        }
        // Without an intent, the selected method's id travels as extra_user_action, tagged with
        // the select section type, to requestResult.
        Bundle newBundle = CollectionFactory.newBundle();
        newBundle.putString("extra_user_action", this.titleView.paymentMethod.getId());
        newBundle.putSerializable("extra_section_type", PaymentMethodType.SELECT_PAYMENT_METHOD);
        BundleIntegerHolder actionRequest = new BundleIntegerHolder(newBundle, IntConstants.SELECT_PAYMENT_METHOD_REQUEST);
        ActionRequest actionListener2 = super.actionListener;
        if (actionListener2 != null) {
            actionListener2.requestResult(actionRequest);
        }
    }

    public PaymentMethodSelectRow(Context context) {
        super(context);
    }
}
