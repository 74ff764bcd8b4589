/*
 * Companion for ShopifyCheckoutDeliveryJson. serializer() always returns the shared
 * ShopifyCheckoutDeliveryJsonSerializer.INSTANCE, and neither constructor keeps state.
 */
package com.meta.hatch.ui.chat.permissions;

import kotlinx.serialization.KSerializer;
import app.messaging.ShopifyCheckoutDeliveryJsonSerializer;

public final class ShopifyCheckoutDeliveryJson$Companion {
    public ShopifyCheckoutDeliveryJson$Companion() {}

    public final KSerializer serializer() { return ShopifyCheckoutDeliveryJsonSerializer.INSTANCE; }

    public ShopifyCheckoutDeliveryJson$Companion(int i) {}
}
