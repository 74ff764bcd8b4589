/*
 * Companion for ShopifyCheckoutContactJson. serializer() always returns the shared
 * ShopifyCheckoutContactJsonSerializer.INSTANCE, and both constructors store nothing.
 */
package com.meta.hatch.ui.chat.permissions;

import kotlinx.serialization.KSerializer;
import app.messaging.ShopifyCheckoutContactJsonSerializer;

public final class ShopifyCheckoutContactJson$Companion {
    public ShopifyCheckoutContactJson$Companion() {}

    public final KSerializer serializer() { return ShopifyCheckoutContactJsonSerializer.INSTANCE; }

    public ShopifyCheckoutContactJson$Companion(int i) {}
}
