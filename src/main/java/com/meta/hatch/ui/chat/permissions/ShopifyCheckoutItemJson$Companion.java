/*
 * Companion for ShopifyCheckoutItemJson. serializer() always returns the shared
 * ShopifyCheckoutItemJsonSerializer.INSTANCE, and the int argument is ignored.
 */
package com.meta.hatch.ui.chat.permissions;

import messaging.ModelSerializer;
import messaging.ShopifyCheckoutItemJsonSerializer;

public final class ShopifyCheckoutItemJson$Companion {
    public ShopifyCheckoutItemJson$Companion() {}

    public final ModelSerializer serializer() {
        return ShopifyCheckoutItemJsonSerializer.INSTANCE;
    }

    public ShopifyCheckoutItemJson$Companion(int i) {}
}
