/*
 * Returns PdpVariantGroup's serializer singleton; the int constructor ignores its argument and
 * builds the outer Companion field.
 */
package com.meta.hatch.shopping.model;

import app.messaging.PdpVariantGroupSerializer;
import kotlinx.serialization.KSerializer;

public final class PdpVariantGroup$Companion {
    public PdpVariantGroup$Companion() {
    }

    public final KSerializer serializer() {
        return PdpVariantGroupSerializer.INSTANCE;
    }

    public PdpVariantGroup$Companion(int i) {
    }
}
