/*
 * Holds one stored payment card entry as a pair of metadata and secret. Gson maps them to the JSON
 * keys "metadata" and "secret", and kotlinx serialization reaches them through the companion's
 * serializer. Equality and hashing are value-based over both parts.
 */
package com.facebook.browser.lite.extensions.autofill.base.model.data.vault;

import app.messaging.CoroutineUtils;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.google.gson.annotations.SerializedName;

import kotlinx.serialization.Serializable;

@Serializable
public final class VaultAutofillPaymentItem extends DataClassSuper {
    /**
     * Shared companion instance that hands out this type's serializer; it is built with the int
     * constructor, which ignores its argument.
     */
    public static final VaultAutofillPaymentItem$Companion Companion = new VaultAutofillPaymentItem$Companion(0);
    
    @SerializedName("metadata")
    public VaultAutofillPaymentMetadata metadata;
    @SerializedName("secret")
    public VaultAutofillPaymentSecret secret;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VaultAutofillPaymentItem)) {
            return false;
        }
        VaultAutofillPaymentItem vaultAutofillPaymentItem = (VaultAutofillPaymentItem) obj;
        // Both parts must match; the two objects need not be the same instance.
        return Preconditions2.areEqual(this.metadata, vaultAutofillPaymentItem.metadata) && Preconditions2.areEqual(this.secret, vaultAutofillPaymentItem.secret);
    }

    @Override
    public int hashCode() {
        // Adds the metadata and secret hashes with no multiplier between them.
        return CoroutineUtils.hashOrZero(this.metadata) + StringFormatter3.hashOfObject(this.secret);
    }

    /**
     * Both fields start out null until deserialization or direct assignment fills them.
     */
    public VaultAutofillPaymentItem() {
        super(0);
    }
}
