/*
 * Companion of WalletSetResultJson whose serializer() always returns the single
 * WalletSetResultJsonSerializer instance; both constructors do nothing.
 */
package com.meta.hatch.ui.chat.permissions;

import kotlinx.serialization.KSerializer;
import app.messaging.WalletSetResultJsonSerializer;

public final class WalletSetResultJson$Companion {
    public WalletSetResultJson$Companion() {
    }

    public final KSerializer serializer() {
        return WalletSetResultJsonSerializer.INSTANCE;
    }

    public WalletSetResultJson$Companion(int i) {
    }
}
