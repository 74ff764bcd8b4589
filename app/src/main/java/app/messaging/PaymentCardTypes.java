/*
 * Two Guava immutable lists of card types: allCards lists four networks, and basicCards holds the
 * first two of them in the same order.
 */
package app.messaging;

import com.facebook.payments.paymentmethods.model.FbPaymentCardType;
import com.google.common.collect.ImmutableList;

public abstract class PaymentCardTypes {
    
    public static final ImmutableList allCards;
    public static final ImmutableList basicCards;
    
    static {
        allCards = ImmutableList.of(FbPaymentCardType.VISA, FbPaymentCardType.MASTER_CARD, FbPaymentCardType.AMEX, FbPaymentCardType.DISCOVER);
        basicCards = ImmutableList.of(FbPaymentCardType.VISA, FbPaymentCardType.MASTER_CARD);
    }
}
