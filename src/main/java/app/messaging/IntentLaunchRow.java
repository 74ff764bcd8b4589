/*
 * A row that, when selected, forwards the intent and request code stored in its IntentRequest2
 * model to the inherited action listener. Its other public fields are not read by onSelected.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.payments.paymentmethods.view.SimplePaymentMethodView;

public final class IntentLaunchRow extends ActionRowBase implements RowAction2 {
    public Context context;
    public GlyphView iconView;
    public Provider4 tracker;
    public Provider4 fallbackTracker;
    public IntentRequest2 model;
    public SimplePaymentMethodView paymentMethodView;
    public PaymentsRowHelper helper;
    public TextView titleView;

    @Override
    public void onSelected() {
        Intent intent = this.model.intent;
        int requestCode = this.model.requestCode;
        ActionRequest actionListener = super.actionListener;
        // With no listener attached, selection does nothing.
        if (actionListener != null) {
            actionListener.requestActivity(intent, requestCode);
        }
    }

    public IntentLaunchRow(Context context) {
        super(context);
    }
}
