/*
 * Companion for MarketplaceAttributeJson. serializer always returns the shared
 * MarketplaceAttributeJsonSerializer instance, and neither constructor has a body.
 */
package com.meta.hatch.ui.chat.actions;

import app.messaging.MarketplaceAttributeJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class MarketplaceAttributeJson$Companion {
    public MarketplaceAttributeJson$Companion() {
    }

    public final KSerializer serializer() {
        return MarketplaceAttributeJsonSerializer.INSTANCE;
    }

    public MarketplaceAttributeJson$Companion(int i) {
    }
}
