/*
 * Companion of WalletSetRequestJson whose serializer() always returns the single
 * WalletSetRequestJsonSerializer instance; both constructors do nothing.
 */
package com.meta.hatch.ui.chat.permissions;

import kotlinx.serialization.KSerializer;
import app.messaging.WalletSetRequestJsonSerializer;

public final class WalletSetRequestJson$Companion {
    public WalletSetRequestJson$Companion() {
    }

    public final KSerializer serializer() {
        return WalletSetRequestJsonSerializer.INSTANCE;
    }

    public WalletSetRequestJson$Companion(int i) {
    }
}
