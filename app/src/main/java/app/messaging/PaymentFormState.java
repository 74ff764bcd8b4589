/*
 * Groups a FlowResult with P2pPaymentConfig and P2pPaymentData values; each field starts null
 * until assigned.
 */
package app.messaging;

import com.facebook.payments.p2p.datamodel.P2pPaymentConfig;
import com.facebook.payments.p2p.datamodel.P2pPaymentData;

public final class PaymentFormState {
    public FlowResult flowResult;
    public P2pPaymentConfig paymentConfig;
    public P2pPaymentData paymentData;
}
