/*
 * Companion for MarketplaceApproxLocationJson. serializer returns the single shared
 * MarketplaceApproxLocationJsonSerializer, and neither constructor sets any state.
 */
package com.meta.hatch.ui.chat.actions;

import app.messaging.MarketplaceApproxLocationJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class MarketplaceApproxLocationJson$Companion {
    public MarketplaceApproxLocationJson$Companion() {
    }

    public final KSerializer serializer() {
        return MarketplaceApproxLocationJsonSerializer.INSTANCE;
    }

    public MarketplaceApproxLocationJson$Companion(int i) {
    }
}
