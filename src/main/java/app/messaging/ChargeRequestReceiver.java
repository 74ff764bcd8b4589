/*
 * Handles the charge-request broadcast of a checkout session. When the intent carries that action
 * and a bridge call is pending, it answers the call with a HANDLE_CHARGE action carrying the
 * intent's charge payload, then resets the session state. Every exit closes the trace opened on
 * entry.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;

public final class ChargeRequestReceiver implements IntentReceiver {
    /**
     * Set from outside. When it is null, the broadcast still resets the session but nothing is
     * reported back.
     */
    public BrowserLiteJSBridgeCall bridge;
    public final CheckoutSession2 manager;

    public ChargeRequestReceiver(CheckoutSession2 checkoutSession) {
        this.manager = checkoutSession;
    }

    @Override
    public void onReceive(Context context, Intent intent, ReceiverContext receiverContext) {
        IllegalStateException th;
        int begin = TraceLogger2.begin(96420226);
        Preconditions2.checkParameterNotNull(intent);
        CheckoutSession2.log(this.manager, "onReceive:chargeRequest:" + intent.getAction());
        // Intents with other actions are logged above and otherwise ignored.
        if (!CollectionFactory.isFor(intent, "com.facebook.instantexperiences.payment.ACTION_CHARGE_REQUEST")) {
            TraceLogger2.end(1963652568, begin);
            return;
        }
        String callbackId;
        BrowserLiteJSBridgeCall paymentBridge = this.bridge;
        if (paymentBridge != null) {
            callbackId = paymentBridge.getCallbackId();
            // A call without a callback id cannot be answered, so the receiver throws, leaving the
            // session state untouched.
            if (callbackId == null) {
                th = new IllegalStateException("Required value was null.");
                TraceLogger2.end(1605987487, begin);
                throw th;
            }
            paymentBridge.succeed(PaymentActionFactory.create(PaymentAction.HANDLE_CHARGE, callbackId, ((BrowserLiteJSBridgeCall) paymentBridge).type, intent.getStringExtra("chargeRequestPayload")));
        }
        CheckoutSession2.resetState(null, this.manager.listener, this.manager);
        TraceLogger2.end(-1954109612, begin);
    }
}
