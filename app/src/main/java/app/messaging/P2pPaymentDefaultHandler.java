/*
 * Supplies a P2P payment handler that takes no action: the callback is dropped, validation always
 * succeeds and preprocessing returns a shared default future.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.payments.p2p.datamodel.P2pPaymentConfig;
import com.facebook.payments.p2p.datamodel.P2pPaymentData;
import com.google.common.util.concurrent.ListenableFuture;

public final class P2pPaymentDefaultHandler implements P2pPaymentHandler {
    public P2pPaymentDefaultHandler() {
    }

    @Override  // app.messaging.P2pPaymentHandler
    public void setCallback(P2pPaymentListener callback) {
    }

    @Override  // app.messaging.P2pPaymentHandler
    public ListenableFuture validate(Context context, FbUserSession userSession, P2pPaymentConfig paymentConfig, P2pPaymentData paymentData) {
        // The arguments are ignored, and the returned future is already complete with a validation
        // result created from true.
        return FutureCallbacks.immediateFuture(P2pValidationResult.create(true));
    }

    @Override  // app.messaging.P2pPaymentHandler
    public ListenableFuture preprocess(Context context, FbUserSession userSession, P2pPaymentConfig paymentConfig, P2pPaymentData paymentData) {
        // Returns BooleanValue.DONE for every input without inspecting the payment.
        return BooleanValue.DONE;
    }

    // The int argument is ignored.
    public P2pPaymentDefaultHandler(int i) {
    }
}
