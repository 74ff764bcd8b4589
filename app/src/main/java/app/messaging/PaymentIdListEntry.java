/*
 * Immutable record of a text payment ID entity, its start and end indices, and a list of items.
 * The constructor takes the list before the two indices, which is not the order the fields are
 * declared in.
 */
package app.messaging;

import com.facebook.messaging.payments.p2m.textpaymentid.model.P2MTextPaymentIDEntity;

import java.util.List;

public final class PaymentIdListEntry {
    public final P2MTextPaymentIDEntity entity;
    public final int startIndex;
    public final int endIndex;
    public final List items;

    public PaymentIdListEntry(P2MTextPaymentIDEntity entity, List items,
            int startIndex, int endIndex) {
        this.entity = entity;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.items = items;
    }
}
