/*
 * Companion for WalletCardInfoJson. serializer() always returns the shared
 * WalletCardInfoJsonSerializer.INSTANCE, and neither constructor stores anything.
 */
package com.meta.hatch.ui.chat.permissions;

import kotlinx.serialization.KSerializer;
import app.messaging.WalletCardInfoJsonSerializer;

public final class WalletCardInfoJson$Companion {
    public WalletCardInfoJson$Companion() {}

    public final KSerializer serializer() { return WalletCardInfoJsonSerializer.INSTANCE; }

    public WalletCardInfoJson$Companion(int i) {}
}
