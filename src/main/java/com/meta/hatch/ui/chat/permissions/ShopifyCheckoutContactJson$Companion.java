/*
 * Companion for ShopifyCheckoutContactJson. serializer() always returns the shared
 * ShopifyCheckoutContactJsonSerializer.INSTANCE, and both constructors store nothing.
 */
package com.meta.hatch.ui.chat.permissions;

import messaging.ModelSerializer;
import app.messaging.ShopifyCheckoutContactJsonSerializer;

public final class ShopifyCheckoutContactJson$Companion {
    public ShopifyCheckoutContactJson$Companion() {}

    public final ModelSerializer serializer() { return ShopifyCheckoutContactJsonSerializer.INSTANCE; }

    public ShopifyCheckoutContactJson$Companion(int i) {}
}
