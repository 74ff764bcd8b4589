/*
 * Immutable pairing of a user session with a CanMakePaymentJSBridgeCall; the session is the first
 * constructor argument and the call is the second.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.browserextensions.ipc.payments.CanMakePaymentJSBridgeCall;

public final class PaymentCallSessionPair {
    public final CanMakePaymentJSBridgeCall call;
    public final FbUserSession session;

    public PaymentCallSessionPair(FbUserSession session,
            CanMakePaymentJSBridgeCall call) {
        this.session = session;
        this.call = call;
    }
}
