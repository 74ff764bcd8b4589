/*
 * Companion for ShopifyCheckoutApprovalJson. serializer() always returns the shared
 * ShopifyCheckoutApprovalJsonSerializer.INSTANCE, and the int argument is ignored.
 */
package com.meta.hatch.ui.chat.permissions;

import kotlinx.serialization.KSerializer;
import app.messaging.ShopifyCheckoutApprovalJsonSerializer;

public final class ShopifyCheckoutApprovalJson$Companion {
    public ShopifyCheckoutApprovalJson$Companion() {}

    public final KSerializer serializer() { return ShopifyCheckoutApprovalJsonSerializer.INSTANCE; }

    public ShopifyCheckoutApprovalJson$Companion(int i) {}
}
