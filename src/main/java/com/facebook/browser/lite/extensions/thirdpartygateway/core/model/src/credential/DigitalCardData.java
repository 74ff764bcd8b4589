/*
 * Holds the tokenized card details, namely cardholder name, token reference, expiry, cryptogram
 * and ECI indicator, as six nullable strings in a serializable value type. Equality and hash cover
 * all six fields in the same order. MaskedCardModel embeds one of these, so changes here feed into
 * its equality and hash too.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential;

import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class DigitalCardData extends DataClassSuper {
    public static final DigitalCardData$Companion Companion = new DigitalCardData$Companion(0);
    /**
     * Each of the six fields is null until assigned, under both constructors.
     */
    public String cardholderName = null;
    public String tokenReferenceId = null;
    public String expirationMonth = null;
    public String expirationYear = null;
    public String cryptogram = null;
    public String eciIndicator = null;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DigitalCardData)) {
            return false;
        }
        DigitalCardData otherCard = (DigitalCardData) other;
        // Two instances are equal only if all six strings match pairwise, compared in declaration
        // order.
        return Preconditions2.areEqual(this.cardholderName, otherCard.cardholderName) &&
               Preconditions2.areEqual(this.tokenReferenceId, otherCard.tokenReferenceId) &&
               Preconditions2.areEqual(this.expirationMonth, otherCard.expirationMonth) &&
               Preconditions2.areEqual(this.expirationYear, otherCard.expirationYear) &&
               Preconditions2.areEqual(this.cryptogram, otherCard.cryptogram) &&
               Preconditions2.areEqual(this.eciIndicator, otherCard.eciIndicator);
    }

    @Override
    public final int hashCode() {
        // Horner-style fold over the six fields with multiplier 31, where int overflow wraps. For
        // example, contributions 1, 0, 0, 0, 0, 0 give 1*31^5 = 28629151.
        int result = MiscUtils.hashCodeOrZero(this.cardholderName);
        result = result * 31 + MiscUtils.hashCodeOrZero(this.tokenReferenceId);
        result = result * 31 + MiscUtils.hashCodeOrZero(this.expirationMonth);
        result = result * 31 + MiscUtils.hashCodeOrZero(this.expirationYear);
        result = result * 31 + MiscUtils.hashCodeOrZero(this.cryptogram);
        return result * 31 + MessagingHelpers2.safeHash(this.eciIndicator);
    }

    public DigitalCardData() {
        super(0);
        // Store fence so the field writes are published before the object is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Runs the null initializers but not the volatile write; the int argument is ignored.
     */
    public DigitalCardData(int i) {
        super(0);
    }
}
