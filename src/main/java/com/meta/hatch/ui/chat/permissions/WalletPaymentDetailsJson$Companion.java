/*
 * Companion whose serializer() always returns the shared
 * WalletPaymentDetailsJsonSerializer.INSTANCE. Neither constructor keeps state, and the int
 * argument is ignored.
 */
package com.meta.hatch.ui.chat.permissions;

import messaging.ModelSerializer;
import app.messaging.WalletPaymentDetailsJsonSerializer;

public final class WalletPaymentDetailsJson$Companion {
    public WalletPaymentDetailsJson$Companion() {}

    public final ModelSerializer serializer() {
        return WalletPaymentDetailsJsonSerializer.INSTANCE;
    }

    public WalletPaymentDetailsJson$Companion(int i) {}
}
