/*
 * Companion for VaultAutofillPaymentMetadata. Its serializer() always returns one shared
 * serializer instance, and the int constructor, used by the static field, ignores its argument.
 */
package com.facebook.browser.lite.extensions.autofill.base.model.data.vault;

import kotlinx.serialization.KSerializer;
import app.messaging.VaultAutofillPaymentMetadataSerializer;

public final class VaultAutofillPaymentMetadata$Companion {
    public VaultAutofillPaymentMetadata$Companion() {
    }

    public final KSerializer serializer() {
        return VaultAutofillPaymentMetadataSerializer.INSTANCE;
    }

    public VaultAutofillPaymentMetadata$Companion(int i) {
    }
}
