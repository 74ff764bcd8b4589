/*
 * Companion for VaultAutofillPaymentSecret. Its serializer() always returns one shared serializer
 * instance, and the int constructor, used by the static field, ignores its argument.
 */
package com.facebook.browser.lite.extensions.autofill.base.model.data.vault;

import kotlinx.serialization.KSerializer;
import app.messaging.VaultAutofillPaymentSecretSerializer;

public final class VaultAutofillPaymentSecret$Companion {
    public VaultAutofillPaymentSecret$Companion() {
    }

    public final KSerializer serializer() {
        return VaultAutofillPaymentSecretSerializer.INSTANCE;
    }

    public VaultAutofillPaymentSecret$Companion(int i) {
    }
}
