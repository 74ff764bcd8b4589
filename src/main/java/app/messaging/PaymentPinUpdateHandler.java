/*
 * Applies a PIN update from a request payload: it builds a PaymentPin, stores it for the current
 * session, broadcasts a change action, and returns a bundle with a null newPaymentsResult.
 */
package app.messaging;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.payments.auth.pin.model.PaymentPin;

import redex.$StoreFenceHelper;

public final class PaymentPinUpdateHandler extends PaymentHandlerBase2 {
    public FbUserSession userSession;
    public PaymentPinStore pinStore;
    public EventBroadcaster broadcaster;

    @Override
    public Bundle handleRequest(HandlerRequest request) {
        // Payload struct index 6 carries the new PIN id.
        PinUpdateResult result = (PinUpdateResult) StructReader.getStruct((StructReader) request.payload, 6);
        Long pinFbId = result.pinFbId;

        // A missing id stores the shared PaymentPin.A00; a present id yields a fresh pin with that
        // id and status ACTIVE.
        PaymentPin pin;
        if (pinFbId == null) {
            pin = PaymentPin.A00;
        } else {
            pin = new PaymentPin(0);
            pin.mPinId = pinFbId;
            String status = "ACTIVE";
            pin.mFBPayPinStatus = status;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }

        // The session comes from StateUtils rather than the userSession field, and the pin is
        // saved before the broadcast is sent.
        FbUserSession session = StateUtils.getUserSession();

        PaymentPinStore pinStore = this.pinStore;
        pinStore.savePin(session, pin);

        EventBroadcaster broadcaster = this.broadcaster;
        Intent intent = MessagingHelpers2.newIntent();
        String action = StringTable8.getConstant(457);

        intent.setAction(action);
        broadcaster.manager.send(intent);

        Bundle bundle = CollectionFactory.createBundle();

        String key = "newPaymentsResult";

        bundle.putParcelable(key, null);
        return bundle;
    }

    @Override
    public void onResponse(Bundle response, HandlerRequest request) {
    }
}
