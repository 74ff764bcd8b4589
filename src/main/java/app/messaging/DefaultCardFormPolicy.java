/*
 * Baseline card form rules, used on their own and as the delegate of the P2P and settings
 * policies. The title and the allowed card types come from the params' NewCreditCardOption when
 * there is one; otherwise a fixed resource title and a fixed set of card type ordinals apply. Card
 * number, CVV and postal code are always required, and expiry never is. The save checkbox and
 * billing address depend on the params' FbPaymentCard and are off when there is none. The name is
 * required when either of them is shown or the card asks for CSC verification.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.facebook.payments.paymentmethods.cardform.CardFormParams;
import com.facebook.payments.paymentmethods.model.FbPaymentCard;
import com.facebook.payments.paymentmethods.model.FbPaymentCardType;
import com.facebook.payments.paymentmethods.model.NewCreditCardOption;
import com.facebook.payments.paymentmethods.model.VerifyField;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class DefaultCardFormPolicy implements CardFormHelper {
    public final Context context = AppContextProvider.get();

    @Override
    public String getCardTitle(CardFormParams cardFormParams) {
        NewCreditCardOption newCreditCardOption = cardFormParams.B5T().newCreditCardOption;
        if (newCreditCardOption != null) {
            ImmutableList<FbPaymentCardType> immutableList = newCreditCardOption.mAvailableFbPaymentCardTypes;
            // Joins the readable card type names, separated by ", "
            StringBuilder newStringBuilder = CollectionFactory.newStringBuilder();
            Iterator iterator = immutableList.iterator();
            String separator = "";
            while (iterator.hasNext()) {
                FbPaymentCardType fbPaymentCardType = (FbPaymentCardType) iterator.next();
                newStringBuilder.append(separator);
                newStringBuilder.append(fbPaymentCardType.mPaymentCardType.humanReadableName);
                separator = ", ";
            }
            String joined = newStringBuilder.toString();
            // A single type passes its name to the one-argument title string.
            if (immutableList.size() == 1) {
                return this.context.getResources().getString(2132018178, joined);
            }
            // With names A, B and C joined as "A, B, C", the last separator splits the text into
            // "A, B" and "C", the two arguments of the list title string.
            int lastIndexOf = joined.lastIndexOf(", ");
            // lastIndexOf is negative only when no separator was written, which means an empty
            // list. That case falls through to the generic title below.
            if (lastIndexOf >= 0) {
                return this.context.getResources().getString(2132018177, joined.substring(0, lastIndexOf), joined.substring(lastIndexOf + ", ".length()));
            }
        }
        return this.context.getResources().getString(2132018175);
    }

    @Override
    public Intent createIntent(CardFormParams cardFormParams) {
        return null;
    }

    @Override
    public boolean isCardNumberRequired(CardFormParams cardFormParams) {
        return true;
    }

    @Override
    public boolean isExpiryRequired(CardFormParams cardFormParams) {
        return false;
    }

    @Override
    public boolean isCvvRequired(CardFormParams cardFormParams) {
        return true;
    }

    @Override
    public boolean isCardTypeAllowed(CardFormParams cardFormParams, FbPaymentCardType fbPaymentCardType) {
        NewCreditCardOption newCreditCardOption = cardFormParams.B5T().newCreditCardOption;
        if (newCreditCardOption != null) {
            // An explicit option decides alone: a type missing from its list is refused even if it
            // is in the fixed set below.
            return newCreditCardOption.mAvailableFbPaymentCardTypes.contains(fbPaymentCardType);
        }
        // Without an explicit option only a fixed set of card types is accepted
        int ordinal = fbPaymentCardType.ordinal();
        // These ordinals follow FbPaymentCardType's declaration order, so reordering that enum
        // changes which types pass.
        return ordinal == 1 || ordinal == 2 || ordinal == 3 || ordinal == 4 || ordinal == 6;
    }

    @Override
    public boolean isPostalRequired(CardFormParams cardFormParams) {
        return true;
    }

    @Override
    public boolean shouldShowSaveCheckbox(CardFormParams cardFormParams) {
        FbPaymentCard fbPaymentCard = cardFormParams.B5T().fbPaymentCard;
        // Without a card the checkbox is hidden; with one, it shows when DRS() is false.
        if (fbPaymentCard == null) {
            return false;
        }
        return !fbPaymentCard.DRS();
    }

    @Override
    public boolean shouldShowBillingAddress(CardFormParams cardFormParams) {
        FbPaymentCard fbPaymentCard = cardFormParams.B5T().fbPaymentCard;
        if (fbPaymentCard == null) {
            return false;
        }
        return fbPaymentCard.D7j();
    }

    @Override
    public boolean isNameRequired(CardFormParams cardFormParams) {
        FbPaymentCard fbPaymentCard = cardFormParams.B5T().fbPaymentCard;
        // Both calls above already return false for a null card, so the CSC test checks for null
        // itself and runs only when neither of them holds.
        return shouldShowBillingAddress(cardFormParams) || shouldShowSaveCheckbox(cardFormParams) || (fbPaymentCard != null && fbPaymentCard.CuI().contains(VerifyField.CSC));
    }
}
