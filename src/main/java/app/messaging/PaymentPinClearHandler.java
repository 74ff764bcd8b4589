/*
 * Runs a PIN operation through the given runner and then mirrors the outcome into the local
 * PaymentPinStore for the current user session.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.payments.auth.pin.model.PaymentPin;

import redex.$StoreFenceHelper;

public final class PaymentPinClearHandler extends PaymentHandlerBase {
    public final PaymentPinStore pinStore;

    public PaymentPinClearHandler() {
        super();
        String handlerName = StringTable5.lookupString(348);
        this.handlerName = handlerName;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.pinStore = (PaymentPinStore) ServiceLocator6.getService(197347);
    }

    /**
     * The operation runs first and its result is discarded; the stored PIN is replaced with
     * PaymentPin.A00 only if the run returns normally, and the shared OperationResult.A00 is
     * returned.
     */
    @Override
    public OperationResult updatePin(OperationRunner operationRunner, OperationParams operationParams) {
        operationRunner.run(operationParams);
        FbUserSession session = StateUtils.getUserSession();
        this.pinStore.savePin(session, PaymentPin.A00);
        return OperationResult.A00;
    }

    /**
     * The runner's result is read through A07() as a PaymentPin, saved for the current session,
     * and returned unchanged.
     */
    @Override
    public OperationResult getPinStatus(OperationRunner operationRunner, OperationParams operationParams) {
        OperationResult result = operationRunner.run(operationParams);
        PaymentPin paymentPin = (PaymentPin) result.A07();
        FbUserSession session = StateUtils.getUserSession();
        this.pinStore.savePin(session, paymentPin);
        return result;
    }
}
