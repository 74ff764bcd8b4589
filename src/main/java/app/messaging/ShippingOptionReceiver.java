/*
 * Handles the shipping-option-updated broadcast. A pending bridge call is answered with a
 * HANDLE_SHIPPING_OPTION action carrying the intent's shippingOptionID extra, and the session
 * state is reset afterward. The bridge is this receiver's own field, so it must be assigned before
 * the broadcast arrives for anything to be reported.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;

public final class ShippingOptionReceiver implements IntentReceiver {
    public BrowserLiteJSBridgeCall bridge;
    public final CheckoutSession2 manager;

    public ShippingOptionReceiver(CheckoutSession2 checkoutSession) {
        this.manager = checkoutSession;
    }

    @Override
    public void onReceive(Context context, Intent intent, ReceiverContext receiverContext) {
        IllegalStateException th;
        int begin = TraceLogger2.begin(-730074785);
        Preconditions2.checkParameterNotNull(intent);
        CheckoutSession2.log(this.manager, "onReceive:shippingOption:" + intent.getAction());
        if (!CollectionFactory.isFor(intent, "com.facebook.instantexperiences.payment.ACTION_SHIPPING_OPTION_UPDATED")) {
            TraceLogger2.end(1234092890, begin);
            return;
        }
        String callbackId;
        BrowserLiteJSBridgeCall paymentBridge = this.bridge;
        if (paymentBridge != null) {
            callbackId = paymentBridge.getCallbackId();
            // Throwing here skips resetState, so the session keeps its state when the call cannot
            // be answered.
            if (callbackId == null) {
                th = new IllegalStateException("Required value was null.");
                TraceLogger2.end(619839630, begin);
                throw th;
            }
            paymentBridge.succeed(PaymentActionFactory.create(PaymentAction.HANDLE_SHIPPING_OPTION, callbackId, ((BrowserLiteJSBridgeCall) paymentBridge).type, intent.getStringExtra("shippingOptionID")));
        }
        // Runs whether or not a call was pending, with null as the first argument.
        CheckoutSession2.resetState(null, this.manager.listener, this.manager);
        TraceLogger2.end(357549598, begin);
    }
}
