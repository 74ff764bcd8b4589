/*
 * Companion whose serializer() always returns the shared
 * WalletPaymentDetailsJsonSerializer.INSTANCE. Neither constructor keeps state, and the int
 * argument is ignored.
 */
package com.meta.hatch.ui.chat.permissions;

import kotlinx.serialization.KSerializer;
import app.messaging.WalletPaymentDetailsJsonSerializer;

public final class WalletPaymentDetailsJson$Companion {
    public WalletPaymentDetailsJson$Companion() {}

    public final KSerializer serializer() {
        return WalletPaymentDetailsJsonSerializer.INSTANCE;
    }

    public WalletPaymentDetailsJson$Companion(int i) {}
}
