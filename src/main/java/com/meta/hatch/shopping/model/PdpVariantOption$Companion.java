/*
 * Returns PdpVariantOption's serializer singleton; the int constructor ignores its argument and
 * builds the outer Companion field.
 */
package com.meta.hatch.shopping.model;

import app.messaging.PdpVariantOptionSerializer;
import kotlinx.serialization.KSerializer;

public final class PdpVariantOption$Companion {
    public PdpVariantOption$Companion() {
    }

    public final KSerializer serializer() {
        return PdpVariantOptionSerializer.INSTANCE;
    }

    public PdpVariantOption$Companion(int i) {
    }
}
