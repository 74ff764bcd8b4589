package app.messaging;

import com.facebook.payments.paymentmethods.cardform.CardFormActivity;

/**
 * Keeps the CardFormActivity passed in as a final field, assigned once by the only constructor.
 */
public final class CardFormActivityHolder {
    public final CardFormActivity activity;

    public CardFormActivityHolder(final CardFormActivity cardFormActivity) {
        this.activity = cardFormActivity;
    }
}
