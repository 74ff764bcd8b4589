/*
 * Companion for WalletCatalogJson. serializer() always returns the shared
 * WalletCatalogJsonSerializer.INSTANCE, and both constructors hold no state.
 */
package com.meta.hatch.ui.chat.permissions;

import kotlinx.serialization.KSerializer;
import app.messaging.WalletCatalogJsonSerializer;

public final class WalletCatalogJson$Companion {
    public WalletCatalogJson$Companion() {}

    public final KSerializer serializer() { return WalletCatalogJsonSerializer.INSTANCE; }

    public WalletCatalogJson$Companion(int i) {}
}
