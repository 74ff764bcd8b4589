/*
 * Describes a stored card without its sensitive values: a credential id, the card's last four
 * digits, an id and a version number, each mapped to a JSON key. Equality and hashing use only
 * credentialId, lastFour and version. Two entries that differ only in id therefore compare equal
 * and hash alike.
 */
package com.facebook.browser.lite.extensions.autofill.base.model.data.vault;

import app.messaging.CoroutineUtils;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.google.gson.annotations.SerializedName;

import kotlinx.serialization.Serializable;

@Serializable
public final class VaultAutofillPaymentMetadata extends DataClassSuper {
    public static final VaultAutofillPaymentMetadata$Companion Companion = new VaultAutofillPaymentMetadata$Companion(0);
    
    @SerializedName("credentialId")
    public String credentialId;
    @SerializedName("lastFour")
    public String lastFour;
    @SerializedName("id")
    public String id;
    /**
     * Primitive, so it is 0 when nothing sets it.
     */
    @SerializedName("version")
    public int version;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VaultAutofillPaymentMetadata)) {
            return false;
        }
        VaultAutofillPaymentMetadata vaultAutofillPaymentMetadata = (VaultAutofillPaymentMetadata) obj;
        // id is left out of the comparison, and version is compared as a primitive int.
        return Preconditions2.areEqual(this.credentialId, vaultAutofillPaymentMetadata.credentialId) && Preconditions2.areEqual(this.lastFour, vaultAutofillPaymentMetadata.lastFour) && this.version == vaultAutofillPaymentMetadata.version;
    }

    @Override
    public int hashCode() {
        // The credentialId hash seeds the lastFour hash, and version is added last; id again plays
        // no part.
        return StringFormatter3.hashStringWithSeed(this.lastFour, CoroutineUtils.stringHash(this.credentialId)) + this.version;
    }

    public VaultAutofillPaymentMetadata() {
        super(0);
    }
}
