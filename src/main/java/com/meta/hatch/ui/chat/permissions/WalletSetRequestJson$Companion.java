/*
 * Companion of WalletSetRequestJson whose serializer() always returns the single
 * WalletSetRequestJsonSerializer instance; both constructors do nothing.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.Serializer;
import app.messaging.WalletSetRequestJsonSerializer;

public final class WalletSetRequestJson$Companion {
    public WalletSetRequestJson$Companion() {
    }

    public final Serializer serializer() {
        return WalletSetRequestJsonSerializer.INSTANCE;
    }

    public WalletSetRequestJson$Companion(int i) {
    }
}
