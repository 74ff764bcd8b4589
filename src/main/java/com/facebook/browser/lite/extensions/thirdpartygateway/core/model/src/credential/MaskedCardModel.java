/*
 * Describes a payment card in masked form (masked number, last four digits, holder, expiry, brand,
 * type and network) and can carry nested DigitalCardData and Dcf objects. Equality and hash walk
 * the same ten fields in the same order. The nested objects contribute through their own equals
 * and hashCode, so two cards that differ only in nested token data are not equal.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential;

import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class MaskedCardModel extends DataClassSuper {
    public static final MaskedCardModel$Companion Companion = new MaskedCardModel$Companion(0);
    /**
     * All ten fields, including both nested objects, start null under either constructor, so a
     * card may lack digital or Dcf data.
     */
    public String maskedNumber = null;
    public String lastFour = null;
    public String cardholderName = null;
    public String expirationMonth = null;
    public String expirationYear = null;
    public String brand = null;
    public String cardType = null;
    public String network = null;
    public DigitalCardData digitalCardData = null;
    public Dcf dcf = null;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaskedCardModel)) {
            return false;
        }
        MaskedCardModel otherCard = (MaskedCardModel) other;
        // The nested digitalCardData and dcf are compared between brand and cardType, which is the
        // same position they take in hashCode.
        return Preconditions2.areEqual(this.maskedNumber, otherCard.maskedNumber) &&
               Preconditions2.areEqual(this.lastFour, otherCard.lastFour) &&
               Preconditions2.areEqual(this.cardholderName, otherCard.cardholderName) &&
               Preconditions2.areEqual(this.expirationMonth, otherCard.expirationMonth) &&
               Preconditions2.areEqual(this.expirationYear, otherCard.expirationYear) &&
               Preconditions2.areEqual(this.brand, otherCard.brand) &&
               Preconditions2.areEqual(this.digitalCardData, otherCard.digitalCardData) &&
               Preconditions2.areEqual(this.dcf, otherCard.dcf) &&
               Preconditions2.areEqual(this.cardType, otherCard.cardType) &&
               Preconditions2.areEqual(this.network, otherCard.network);
    }

    @Override
    public final int hashCode() {
        // Ten-step fold with multiplier 31 in equals order. Strings go through
        // MiscUtils.hashCodeOrZero, the nested objects through StringFormatter3.hashOrZero, and
        // the last field through MessagingHelpers2.safeHash.
        int result = MiscUtils.hashCodeOrZero(this.maskedNumber);
        result = result * 31 + MiscUtils.hashCodeOrZero(this.lastFour);
        result = result * 31 + MiscUtils.hashCodeOrZero(this.cardholderName);
        result = result * 31 + MiscUtils.hashCodeOrZero(this.expirationMonth);
        result = result * 31 + MiscUtils.hashCodeOrZero(this.expirationYear);
        result = result * 31 + MiscUtils.hashCodeOrZero(this.brand);
        // A nested object's own hashCode is used here, so changing a field inside DigitalCardData
        // or Dcf after the card is put in a hash-based collection changes this card's hash.
        result = result * 31 + StringFormatter3.hashOrZero(this.digitalCardData);
        result = result * 31 + StringFormatter3.hashOrZero(this.dcf);
        result = result * 31 + MiscUtils.hashCodeOrZero(this.cardType);
        return result * 31 + MessagingHelpers2.safeHash(this.network);
    }

    public MaskedCardModel() {
        super(0);
        // Store fence so the field writes are published before the object is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Runs the same null initializers without the volatile write; the int argument is ignored.
     */
    public MaskedCardModel(int i) {
        super(0);
    }
}
