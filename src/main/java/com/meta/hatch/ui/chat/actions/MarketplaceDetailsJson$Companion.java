/*
 * Companion for MarketplaceDetailsJson whose serializer always returns the shared
 * MarketplaceDetailsJsonSerializer instance.
 */
package com.meta.hatch.ui.chat.actions;

import app.messaging.MarketplaceDetailsJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class MarketplaceDetailsJson$Companion {
    public MarketplaceDetailsJson$Companion() {
    }

    public final KSerializer serializer() {
        return MarketplaceDetailsJsonSerializer.INSTANCE;
    }

    public MarketplaceDetailsJson$Companion(int i) {
    }
}
