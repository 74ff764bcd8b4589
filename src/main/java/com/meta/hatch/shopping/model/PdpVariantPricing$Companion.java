/*
 * Returns PdpVariantPricing's serializer singleton; the int constructor ignores its argument and
 * builds the outer Companion field.
 */
package com.meta.hatch.shopping.model;

import app.messaging.PdpVariantPricingSerializer;
import kotlinx.serialization.KSerializer;

public final class PdpVariantPricing$Companion {
    public PdpVariantPricing$Companion() {
    }

    public final KSerializer serializer() {
        return PdpVariantPricingSerializer.INSTANCE;
    }

    public PdpVariantPricing$Companion(int i) {
    }
}
