/*
 * Card form rules for the payment settings screen, switching on the A05 flag of P2pCardFormParams.
 * With A05 set, the title and card types follow DefaultCardFormPolicy and createIntent returns
 * null. Without it, a fixed title is used, only two card type ordinals pass, and createIntent
 * returns a view intent for a fixed web page. Card number, CVV and postal code are always
 * required. Expiry is required unless the params' country equals Country.A01, and the save
 * checkbox, billing address and name rules are the default policy's.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.facebook.common.locale.Country;
import com.facebook.payments.p2p.util.P2pCardFormParams;
import com.facebook.payments.paymentmethods.cardform.CardFormParams;
import com.facebook.payments.paymentmethods.model.FbPaymentCardType;

public final class SettingsCardFormPolicy implements CardFormHelper {
    public final DefaultCardFormPolicy defaultPolicy = new DefaultCardFormPolicy();
    public final Context context = AppContextProvider.get();

    @Override
    public String getCardTitle(CardFormParams cardFormParams) {
        // The cast assumes P2pCardFormParams; any other CardFormParams throws ClassCastException.
        if (((P2pCardFormParams) cardFormParams).A05) {
            return this.defaultPolicy.getCardTitle(cardFormParams);
        }
        return this.context.getString(2132018149);
    }

    @Override
    public Intent createIntent(CardFormParams cardFormParams) {
        if (((P2pCardFormParams) cardFormParams).A05) {
            return null;
        }
        return Utils.setIntentData(ThreadViewHelper.newViewIntent(), "https://m.facebook.com/help/messenger-app/android/1528535330720775");
    }

    @Override
    public boolean isCardNumberRequired(CardFormParams cardFormParams) {
        return true;
    }

    @Override
    public boolean isExpiryRequired(CardFormParams cardFormParams) {
        // Country.A01 is the receiver of equals, so a null country counts as different and expiry
        // is then required.
        return !Country.A01.equals(cardFormParams.B5T().A00);
    }

    @Override
    public boolean isCvvRequired(CardFormParams cardFormParams) {
        return true;
    }

    @Override
    public boolean isCardTypeAllowed(CardFormParams cardFormParams, FbPaymentCardType fbPaymentCardType) {
        if (((P2pCardFormParams) cardFormParams).A05) {
            return this.defaultPolicy.isCardTypeAllowed(cardFormParams, fbPaymentCardType);
        }
        int ordinal = fbPaymentCardType.ordinal();
        // As in the default policy, these ordinals depend on FbPaymentCardType's declaration
        // order.
        return ordinal == 6 || ordinal == 4;
    }

    @Override
    public boolean isPostalRequired(CardFormParams cardFormParams) {
        return true;
    }

    @Override
    public boolean shouldShowSaveCheckbox(CardFormParams cardFormParams) {
        return this.defaultPolicy.shouldShowSaveCheckbox(cardFormParams);
    }

    @Override
    public boolean shouldShowBillingAddress(CardFormParams cardFormParams) {
        return this.defaultPolicy.shouldShowBillingAddress(cardFormParams);
    }

    @Override
    public boolean isNameRequired(CardFormParams cardFormParams) {
        return this.defaultPolicy.isNameRequired(cardFormParams);
    }
}
