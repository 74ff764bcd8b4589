/*
 * Companion for PaymentSelectionJson. serializer() always returns the shared
 * PaymentSelectionJsonSerializer.INSTANCE, and neither constructor holds any state.
 */
package com.meta.hatch.ui.chat.permissions;

import kotlinx.serialization.KSerializer;
import app.messaging.PaymentSelectionJsonSerializer;

public final class PaymentSelectionJson$Companion {
    public PaymentSelectionJson$Companion() {}

    public final KSerializer serializer() { return PaymentSelectionJsonSerializer.INSTANCE; }

    public PaymentSelectionJson$Companion(int i) {}
}
