/*
 * A row that, when selected, records a flow step for the model's logging session and item type,
 * then forwards the model's intent and request code to the inherited listener. The
 * LoggedIntentModel in model supplies every value used, and logger must be set before selection.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.ui.PaymentsComponentViewGroup;

public final class LoggedIntentRow extends PaymentsComponentViewGroup implements RowAction2 {
    public TextView textView;
    public ClickHelper clickHelper;
    public Provider4 tracker;
    public PaymentsLogger logger;
    public LoggedIntentModel model;

    @Override
    public void onSelected() {
        PaymentsLogger paymentsLogger = this.logger;
        LoggedIntentModel loggedIntentModel = this.model;
        PaymentsLoggingSessionData paymentsLoggingSessionData = loggedIntentModel.loggingData;
        PaymentItemType paymentItemType = loggedIntentModel.itemType;
        // The flow step is logged first, with a null first argument, and is recorded even when no
        // listener is attached below.
        paymentsLogger.logFlowStep(null, PaymentsFlowStep.A03, paymentsLoggingSessionData, paymentItemType);
        Intent intent = this.model.intent;
        int requestCode = this.model.requestCode;
        ActionRequest actionListener = super.A00;
        if (actionListener != null) {
            actionListener.requestActivity(intent, requestCode);
        }
    }

    public LoggedIntentRow(Context context) {
        super(context, 0);
    }
}
