package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.payments.p2p.datamodel.P2pPaymentConfig;
import com.facebook.payments.p2p.datamodel.P2pPaymentData;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Takes part in a P2P payment: it is given a listener, validates the payment and preprocesses it,
 * each step answering with a future.
 */
public interface P2pPaymentHandler {
    void setCallback(P2pPaymentListener callback);

    ListenableFuture validate(Context context, FbUserSession userSession, P2pPaymentConfig paymentConfig, P2pPaymentData paymentData);

    ListenableFuture preprocess(Context context, FbUserSession userSession, P2pPaymentConfig paymentConfig, P2pPaymentData paymentData);
}
