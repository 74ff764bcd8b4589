/*
 * Companion for ShopifyCheckoutShippingAddressJson. serializer() always returns the shared
 * ShopifyCheckoutShippingAddressJsonSerializer.INSTANCE, and both constructors hold no state.
 */
package com.meta.hatch.ui.chat.permissions;

import kotlinx.serialization.KSerializer;
import app.messaging.ShopifyCheckoutShippingAddressJsonSerializer;

public final class ShopifyCheckoutShippingAddressJson$Companion {
    public ShopifyCheckoutShippingAddressJson$Companion() {}

    public final KSerializer serializer() {
        return ShopifyCheckoutShippingAddressJsonSerializer.INSTANCE;
    }

    public ShopifyCheckoutShippingAddressJson$Companion(int i) {}
}
