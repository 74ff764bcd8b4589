/*
 * Holds the sensitive card values: card number, CVV, and expiry month and year, with Gson JSON
 * keys and kotlinx serialization through the companion. Equality compares all four fields, and the
 * hash mixes all four, so changing any one of them affects both.
 */
package com.facebook.browser.lite.extensions.autofill.base.model.data.vault;

import app.messaging.CoroutineUtils;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.google.gson.annotations.SerializedName;

import kotlinx.serialization.Serializable;

@Serializable
public final class VaultAutofillPaymentSecret extends DataClassSuper {
    public static final VaultAutofillPaymentSecret$Companion Companion = new VaultAutofillPaymentSecret$Companion(0);

    @SerializedName("cardNumber")
    public String cardNumber;

    @SerializedName("cvv")
    public String cvv;

    /**
     * Boxed Integer, so month and year can be absent, unlike the primitive version in the
     * metadata.
     */
    @SerializedName("expiryMonth")
    public Integer expiryMonth;

    @SerializedName("expiryYear")
    public Integer expiryYear;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VaultAutofillPaymentSecret)) {
            return false;
        }
        VaultAutofillPaymentSecret vaultAutofillPaymentSecret = (VaultAutofillPaymentSecret) obj;
        // All four fields must match, each compared through Preconditions2.areEqual.
        return Preconditions2.areEqual(this.cardNumber, vaultAutofillPaymentSecret.cardNumber) && Preconditions2.areEqual(this.cvv, vaultAutofillPaymentSecret.cvv) && Preconditions2.areEqual(this.expiryMonth, vaultAutofillPaymentSecret.expiryMonth) && Preconditions2.areEqual(this.expiryYear, vaultAutofillPaymentSecret.expiryYear);
    }

    @Override
    public int hashCode() {
        // Adds the cardNumber and cvv hashes, then multiplies by 31 before mixing in each expiry
        // field, so month and year land at different weights.
        return ((CoroutineUtils.stringHash(this.cardNumber) + MiscUtils.hashCodeOrZero(this.cvv)) * 31 + StringFormatter3.hashOfObject(this.expiryMonth)) * 31 + ProviderFactory.nullableHash(this.expiryYear);
    }

    public VaultAutofillPaymentSecret() {
        super(0);
    }
}
