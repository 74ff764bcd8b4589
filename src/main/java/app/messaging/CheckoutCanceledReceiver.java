/*
 * Handles the checkout-canceled broadcast. It answers the session's pending bridge call with a
 * HANDLE_PAYMENT_CANCEL action and no payload, then clears that call, resets the session and
 * unregisters the session's receiver. Unlike the charge and shipping receivers here, it reads the
 * bridge from the session rather than from a field of its own.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;

public final class CheckoutCanceledReceiver implements IntentReceiver {
    public final CheckoutSession2 manager;

    public CheckoutCanceledReceiver(CheckoutSession2 checkoutSession) {
        this.manager = checkoutSession;
    }

    @Override
    public void onReceive(Context context, Intent intent, ReceiverContext receiverContext) {
        IllegalStateException th;
        int begin = TraceLogger2.begin(2102688952);
        Preconditions2.checkParameterNotNull(intent);
        CheckoutSession2.log(this.manager, "onReceive:flowCanceled:" + intent.getAction());
        if (!CollectionFactory.isFor(intent, "intent_messenger_checkout_canceled")) {
            TraceLogger2.end(-36931732, begin);
            return;
        }
        String callbackId;
        // Read from the session, so it is the same call the clearing step below discards.
        BrowserLiteJSBridgeCall paymentBridge = this.manager.bridge;
        if (paymentBridge != null) {
            callbackId = paymentBridge.getCallbackId();
            if (callbackId == null) {
                th = new IllegalStateException("Required value was null.");
                TraceLogger2.end(-1157544534, begin);
                throw th;
            }
            paymentBridge.succeed(PaymentActionFactory.create(PaymentAction.HANDLE_PAYMENT_CANCEL, callbackId, ((BrowserLiteJSBridgeCall) paymentBridge).type, null));
        }
        this.manager.bridge = null;
        CheckoutSession2.resetState(null, this.manager.listener, this.manager);
        // Unregisters manager.receiver, not necessarily this object. Android's unregisterReceiver
        // throws IllegalArgumentException if that receiver is not registered.
        this.manager.context.unregisterReceiver(this.manager.receiver);
        TraceLogger2.end(1178971241, begin);
    }
}
