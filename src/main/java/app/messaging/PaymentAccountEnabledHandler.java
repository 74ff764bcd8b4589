/*
 * Handles an account-enabled update: it reads the enabled flag from the request payload, writes it
 * as a gatekeeper state, logs it and broadcasts it, then returns a bundle with a null result. The
 * steps run in that order, so an exception from the gatekeeper write skips the logging and the
 * broadcast.
 */
package app.messaging;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.util.TriState;
import com.facebook.gk.store.GatekeeperWriter;

public final class PaymentAccountEnabledHandler extends PaymentHandlerBase2 {
    public FbUserSession userSession;
    public GatekeeperWriter gatekeeperWriter;
    public PaymentLogger logger;
    public EventBroadcaster broadcaster;

    @Override
    public Bundle handleRequest(HandlerRequest request) {
        AccountEnabledResult result = (AccountEnabledResult) StructReader.getStruct((StructReader) request.payload, 9);
        boolean enabledStatus = result.enabled;

        GatekeeperWriter writer = this.gatekeeperWriter;
        GatekeeperBatch batch = (GatekeeperBatch) writer;

        // Both arrays are sized to the gatekeeper setting count and stay null except slot 26,
        // which receives the enabled state; the count must exceed 26 for this write.
        int settingCount = batch.settings.getCount();

        TriState[] configStates = new TriState[settingCount];
        TriState[] appStates = new TriState[settingCount];

        try {
            int index = 26;
            TriState state = TriState.valueOf(enabledStatus);
            configStates[index] = state;

            boolean apply = false;
            GatekeeperBatch.applyStates(batch, configStates, appStates, apply);
        } catch (Throwable t) {
            throw t;
        }

        PaymentLogger logger = this.logger;
        String logKey = PaymentLogKeys.ACCOUNT_ENABLED;

        // The log value is the TriState's database value as a string.
        TriState stateValue = TriState.valueOf(enabledStatus);
        String logValue = String.valueOf(stateValue.getDbValue());

        logger.logStatus(logKey, logValue);

        EventBroadcaster broadcaster = this.broadcaster;
        String action = "com.facebook.messaging.payment.ACTION_PAYMENT_ACCOUNT_ENABLED_STATUS_UPDATED";
        String extraKey = "extra_payment_account_enabled_status";

        // The broadcast carries the raw boolean under extra_payment_account_enabled_status.
        Intent intent = MessagingHelpers2.newIntent();

        intent.putExtra(extraKey, enabledStatus);
        intent.setAction(action);
        broadcaster.manager.send(intent);

        // The newPaymentsResult key is present but holds null, as in the other payment handlers.
        Bundle bundle = CollectionFactory.createBundle();

        String key = "newPaymentsResult";

        bundle.putParcelable(key, null);

        return bundle;
    }

    @Override
    public void onResponse(Bundle response, HandlerRequest request) {
    }
}
