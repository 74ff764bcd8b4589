/*
 * Companion for VaultAutofillPaymentItem. Its serializer() always returns the same shared
 * serializer instance, and the int constructor, used by the static Companion field, ignores its
 * argument.
 */
package com.facebook.browser.lite.extensions.autofill.base.model.data.vault;

import kotlinx.serialization.KSerializer;
import app.messaging.VaultAutofillPaymentItemSerializer;

public final class VaultAutofillPaymentItem$Companion {
    public VaultAutofillPaymentItem$Companion() {
    }

    public final KSerializer serializer() {
        return VaultAutofillPaymentItemSerializer.INSTANCE;
    }

    public VaultAutofillPaymentItem$Companion(int i) {
    }
}
