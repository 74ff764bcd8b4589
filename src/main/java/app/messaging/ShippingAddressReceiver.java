/*
 * Handles the shipping-address-updated broadcast. When a bridge call is pending, it answers the
 * call with a HANDLE_SHIPPING_ADDRESS action carrying an extra from the intent. It then resets the
 * session state whether or not a call was pending. Every exit closes the trace opened on entry.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;

public final class ShippingAddressReceiver implements IntentReceiver {
    public BrowserLiteJSBridgeCall bridge;
    public final CheckoutSession2 manager;

    public ShippingAddressReceiver(CheckoutSession2 checkoutSession) {
        this.manager = checkoutSession;
    }

    @Override
    public void onReceive(Context context, Intent intent, ReceiverContext receiverContext) {
        IllegalStateException th;
        int begin = TraceLogger2.begin(-34170377);
        Preconditions2.checkParameterNotNull(intent);
        CheckoutSession2.log(this.manager, "onReceive:shippingAddress:" + intent.getAction());
        if (!CollectionFactory.isFor(intent, "com.facebook.instantexperiences.payment.ACTION_SHIPPING_ADDRESS_UPDATED")) {
            TraceLogger2.end(-1410771932, begin);
            return;
        }
        String callbackId;
        BrowserLiteJSBridgeCall paymentBridge = this.bridge;
        if (paymentBridge != null) {
            callbackId = paymentBridge.getCallbackId();
            // A pending call without a callback id throws after closing the trace, before the
            // session is reset.
            if (callbackId == null) {
                th = new IllegalStateException("Required value was null.");
                TraceLogger2.end(5275591, begin);
                throw th;
            }
            // The extra's name comes from StringTable3 entry 412, not from a literal as in the
            // sibling receivers.
            paymentBridge.succeed(PaymentActionFactory.create(PaymentAction.HANDLE_SHIPPING_ADDRESS, callbackId, ((BrowserLiteJSBridgeCall) paymentBridge).type, intent.getStringExtra(StringTable3.lookupString(412))));
        }
        CheckoutSession2.resetState(null, this.manager.listener, this.manager);
        TraceLogger2.end(334278092, begin);
    }
}
