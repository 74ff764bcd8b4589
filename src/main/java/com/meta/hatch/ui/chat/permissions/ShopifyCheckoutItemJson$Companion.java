/*
 * Companion for ShopifyCheckoutItemJson. serializer() always returns the shared
 * ShopifyCheckoutItemJsonSerializer.INSTANCE, and the int argument is ignored.
 */
package com.meta.hatch.ui.chat.permissions;

import kotlinx.serialization.KSerializer;
import messaging.ShopifyCheckoutItemJsonSerializer;

public final class ShopifyCheckoutItemJson$Companion {
    public ShopifyCheckoutItemJson$Companion() {}

    public final KSerializer serializer() {
        return ShopifyCheckoutItemJsonSerializer.INSTANCE;
    }

    public ShopifyCheckoutItemJson$Companion(int i) {}
}
