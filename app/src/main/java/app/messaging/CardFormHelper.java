/*
 * Answers card-form questions for a given CardFormParams: the title, the Intent to launch, whether
 * a card type is allowed, and which fields are required or shown (number, expiry, CVV, postal
 * code, name, billing address, save checkbox). Every method takes the params, so the answers can
 * differ from one form to the next.
 */
package app.messaging;

import android.content.Intent;

import com.facebook.payments.paymentmethods.cardform.CardFormParams;
import com.facebook.payments.paymentmethods.model.FbPaymentCardType;

public interface CardFormHelper
{
    String getCardTitle(CardFormParams params);

    Intent createIntent(CardFormParams params);

    boolean isCardNumberRequired(CardFormParams params);

    boolean isExpiryRequired(CardFormParams params);

    boolean isCvvRequired(CardFormParams params);

    boolean isCardTypeAllowed(CardFormParams params, FbPaymentCardType cardType);

    boolean isPostalRequired(CardFormParams params);

    boolean shouldShowSaveCheckbox(CardFormParams params);

    boolean shouldShowBillingAddress(CardFormParams params);

    boolean isNameRequired(CardFormParams params);
}
