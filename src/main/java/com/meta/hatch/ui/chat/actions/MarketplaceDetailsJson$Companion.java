/*
 * Companion for MarketplaceDetailsJson whose serializer always returns the shared
 * MarketplaceDetailsJsonSerializer instance.
 */
package com.meta.hatch.ui.chat.actions;

import app.messaging.MarketplaceDetailsJsonSerializer;
import app.messaging.Serializer;

public final class MarketplaceDetailsJson$Companion {
    public MarketplaceDetailsJson$Companion() {
    }

    public final Serializer serializer() {
        return MarketplaceDetailsJsonSerializer.INSTANCE;
    }

    public MarketplaceDetailsJson$Companion(int i) {
    }
}
