/*
 * Card form rules for peer-to-peer payments, wrapping a DefaultCardFormPolicy. The title and card
 * type checks are delegated unchanged, and the other rules read the A07 and A09 flags of
 * P2pCardFormParams. When A07 is set, card number, CVV, postal code, name, save checkbox and
 * billing address are all off. Otherwise number, CVV and postal code are required, and the rest
 * also need A09. Each cast assumes the params are P2pCardFormParams and throws ClassCastException
 * for any other type.
 */
package app.messaging;

import android.content.Intent;

import com.facebook.payments.p2p.model.PaymentCard;
import com.facebook.payments.p2p.util.P2pCardFormParams;
import com.facebook.payments.paymentmethods.cardform.CardFormParams;
import com.facebook.payments.paymentmethods.model.FbPaymentCard;
import com.facebook.payments.paymentmethods.model.FbPaymentCardType;

public final class P2pCardFormPolicy implements CardFormHelper {
    public final DefaultCardFormPolicy delegate = new DefaultCardFormPolicy();

    @Override
    public String getCardTitle(CardFormParams cardFormParams) {
        return this.delegate.getCardTitle(cardFormParams);
    }

    @Override
    public Intent createIntent(CardFormParams cardFormParams) {
        return null;
    }

    @Override
    public boolean isCardNumberRequired(CardFormParams cardFormParams) {
        // Card number, CVV and postal code share the same rule: they are required exactly when A07
        // is false.
        return !((P2pCardFormParams) cardFormParams).A07;
    }

    @Override
    public boolean isExpiryRequired(CardFormParams cardFormParams) {
        return false;
    }

    @Override
    public boolean isCvvRequired(CardFormParams cardFormParams) {
        return !((P2pCardFormParams) cardFormParams).A07;
    }

    @Override
    public boolean isCardTypeAllowed(CardFormParams cardFormParams, FbPaymentCardType fbPaymentCardType) {
        return this.delegate.isCardTypeAllowed(cardFormParams, fbPaymentCardType);
    }

    @Override
    public boolean isPostalRequired(CardFormParams cardFormParams) {
        return !((P2pCardFormParams) cardFormParams).A07;
    }

    @Override
    public boolean shouldShowSaveCheckbox(CardFormParams cardFormParams) {
        P2pCardFormParams p2pCardFormParams = (P2pCardFormParams) cardFormParams;
        FbPaymentCard fbPaymentCard = cardFormParams.B5T().fbPaymentCard;
        // With A07 false and A09 true, the checkbox shows only when the card's DRS() is false. The
        // card is cast to PaymentCard, so any other FbPaymentCard type throws ClassCastException
        // here.
        return !p2pCardFormParams.A07 && p2pCardFormParams.A09 && !((PaymentCard) fbPaymentCard).DRS();
    }

    @Override
    public boolean shouldShowBillingAddress(CardFormParams cardFormParams) {
        P2pCardFormParams p2pCardFormParams = (P2pCardFormParams) cardFormParams;
        // All three must hold: A07 false, the default policy's check (a card is present and D7j()
        // is true), and A09 true.
        return !p2pCardFormParams.A07 && this.delegate.shouldShowBillingAddress(cardFormParams) && p2pCardFormParams.A09;
    }

    @Override
    public boolean isNameRequired(CardFormParams cardFormParams) {
        P2pCardFormParams p2pCardFormParams = (P2pCardFormParams) cardFormParams;
        return !p2pCardFormParams.A07 && p2pCardFormParams.A09;
    }
}
