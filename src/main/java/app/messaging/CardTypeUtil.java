/*
 * Works out a payment card brand from a typed card number, and builds bullet mask strings.
 * resolveCardType limits the candidates to the types an offered NewCreditCardOption accepts, or to
 * every known type when no option is given. detectCardType cleans the number, asks CardMatcher for
 * a code and maps that code back to an FbPaymentCardType.
 */
package app.messaging;

import com.facebook.payments.paymentmethods.model.FbPaymentCardType;
import com.facebook.payments.paymentmethods.model.NewCreditCardOption;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public abstract class CardTypeUtil {
    public static final FbPaymentCardType resolveCardType(NewCreditCardOption newCreditCardOption, String str) {
        if (newCreditCardOption == null) {
            // Without an option, every type except UNKNOWN is a candidate. A null or empty str
            // still ends as UNKNOWN inside detectCardType.
            return findCardTypeByNumber(str);
        }
        ImmutableList immutableList = newCreditCardOption.mAvailableFbPaymentCardTypes;
        Preconditions2.checkFieldNotNull(immutableList);
        // Empty input short-circuits to UNKNOWN before any candidates are collected.
        if (str == null || str.length() == 0) {
            return FbPaymentCardType.UNKNOWN;
        }
        ImmutableList.Builder newListBuilder = MessengerHelpers.newListBuilder();
        Iterator it = immutableList.iterator();
        while (it.hasNext()) {
            newListBuilder.add(((FbPaymentCardType) it.next()).mPaymentCardType);
        }
        ImmutableList build = newListBuilder.build();
        Preconditions2.requireNotNull(str);
        // The regex removes every character except digits and '+'; for example, "4111 1111-1111"
        // becomes "411111111111".
        return detectCardType(build, PatternUtils.removeAll(str, "[^\\d+]"));
    }

    public static final FbPaymentCardType detectCardType(ImmutableList immutableList, String str) {
        if (str == null || str.length() == 0) {
            return FbPaymentCardType.UNKNOWN;
        }
        Preconditions2.requireNotNull(str);
        // Stripping a number that is already clean leaves it unchanged, and direct callers get the
        // same cleaning.
        CardTypeCode match = CardMatcher.match(PatternUtils.removeAll(str, "[^\\d+]"), immutableList);
        // The matched code is compared with the codes of VISA, MASTER_CARD, AMEX, JCB, DISCOVER
        // and RUPAY in that order. The first type whose code is the same wins, and no match gives
        // UNKNOWN.
        FbPaymentCardType fbPaymentCardType = FbPaymentCardType.VISA;
        if (fbPaymentCardType.mPaymentCardType == match) {
            return fbPaymentCardType;
        }
        FbPaymentCardType fbPaymentCardType2 = FbPaymentCardType.MASTER_CARD;
        if (fbPaymentCardType2.mPaymentCardType == match) {
            return fbPaymentCardType2;
        }
        FbPaymentCardType fbPaymentCardType3 = FbPaymentCardType.AMEX;
        if (fbPaymentCardType3.mPaymentCardType == match) {
            return fbPaymentCardType3;
        }
        FbPaymentCardType fbPaymentCardType4 = FbPaymentCardType.JCB;
        if (fbPaymentCardType4.mPaymentCardType == match) {
            return fbPaymentCardType4;
        }
        FbPaymentCardType fbPaymentCardType5 = FbPaymentCardType.DISCOVER;
        return fbPaymentCardType5.mPaymentCardType == match ? fbPaymentCardType5 : FbPaymentCardType.RUPAY.mPaymentCardType == match ? FbPaymentCardType.RUPAY : FbPaymentCardType.UNKNOWN;
    }

    public static final FbPaymentCardType findCardTypeByNumber(String str) {
        ImmutableList.Builder newListBuilder = MessengerHelpers.newListBuilder();
        for (FbPaymentCardType fbPaymentCardType : FbPaymentCardType.values()) {
            if (fbPaymentCardType != FbPaymentCardType.UNKNOWN) {
                newListBuilder.add(fbPaymentCardType.mPaymentCardType);
            }
        }
        return detectCardType(newListBuilder.build(), str);
    }

    /**
     * Returns i bullet characters, so 4 gives "••••". A count of zero or less gives an empty
     * string.
     */
    public static final String buildMaskString(int i) {
        StringBuilder newStringBuilder = CollectionFactory.newStringBuilder();
        for (int i2 = 0; i2 < i; i2++) {
            newStringBuilder.append("•");
        }
        return newStringBuilder.toString();
    }
}
