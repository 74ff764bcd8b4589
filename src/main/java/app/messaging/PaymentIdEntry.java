/*
 * Immutable record of a text payment ID entity with its payment info and its start and end
 * indices. It matches PaymentIdListEntry but holds one PaymentInfo instead of a list.
 */
package app.messaging;

import com.facebook.messaging.payments.p2m.textpaymentid.model.P2MTextPaymentIDEntity;

public final class PaymentIdEntry {
    public final P2MTextPaymentIDEntity entity;
    public final int startIndex;
    public final int endIndex;
    public final PaymentInfo paymentInfo;

    public PaymentIdEntry(P2MTextPaymentIDEntity entity, PaymentInfo paymentInfo,
            int startIndex, int endIndex) {
        this.entity = entity;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.paymentInfo = paymentInfo;
    }
}
