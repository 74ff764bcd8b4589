/*
 * Handles the checkout-ended broadcast by dropping the session's pending bridge call without
 * answering it, then resetting the session and unregistering the session's receiver.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

public final class CheckoutEndedReceiver implements IntentReceiver {
    public final CheckoutSession2 manager;

    public CheckoutEndedReceiver(CheckoutSession2 checkoutSession) {
        this.manager = checkoutSession;
    }

    @Override
    public void onReceive(Context context, Intent intent, ReceiverContext receiverContext) {
        int begin = TraceLogger2.begin(-381295795);
        Preconditions2.checkParameterNotNull(intent);
        CheckoutSession2.log(this.manager, "onReceive:flowEnded:" + intent.getAction());
        // Other actions are logged and ignored, leaving the session untouched.
        if (!CollectionFactory.isFor(intent, "intent_messenger_checkout_ended")) {
            TraceLogger2.end(-1385357208, begin);
            return;
        }
        this.manager.bridge = null;
        CheckoutSession2.resetState(null, this.manager.listener, this.manager);
        // As in the canceled case, this throws IllegalArgumentException if the session's receiver
        // is not currently registered.
        this.manager.context.unregisterReceiver(this.manager.receiver);
        TraceLogger2.end(910749318, begin);
    }
}
