/*
 * Companion for MarketplaceApproxLocationJson. serializer returns the single shared
 * MarketplaceApproxLocationJsonSerializer, and neither constructor sets any state.
 */
package com.meta.hatch.ui.chat.actions;

import app.messaging.MarketplaceApproxLocationJsonSerializer;
import app.messaging.Serializer;

public final class MarketplaceApproxLocationJson$Companion {
    public MarketplaceApproxLocationJson$Companion() {
    }

    public final Serializer serializer() {
        return MarketplaceApproxLocationJsonSerializer.INSTANCE;
    }

    public MarketplaceApproxLocationJson$Companion(int i) {
    }
}
