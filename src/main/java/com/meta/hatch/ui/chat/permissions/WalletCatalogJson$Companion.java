/*
 * Companion for WalletCatalogJson. serializer() always returns the shared
 * WalletCatalogJsonSerializer.INSTANCE, and both constructors hold no state.
 */
package com.meta.hatch.ui.chat.permissions;

import messaging.ModelSerializer;
import app.messaging.WalletCatalogJsonSerializer;

public final class WalletCatalogJson$Companion {
    public WalletCatalogJson$Companion() {}

    public final ModelSerializer serializer() { return WalletCatalogJsonSerializer.INSTANCE; }

    public WalletCatalogJson$Companion(int i) {}
}
