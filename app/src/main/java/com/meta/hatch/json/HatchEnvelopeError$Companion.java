/*
 * Returns HatchEnvelopeErrorSerializer.INSTANCE as the serializer for HatchEnvelopeError.
 */
package com.meta.hatch.json;

import app.messaging.HatchEnvelopeErrorSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchEnvelopeError$Companion {
    public HatchEnvelopeError$Companion() {
    }

    public HatchEnvelopeError$Companion(int i) {
    }

    public final KSerializer serializer() { return HatchEnvelopeErrorSerializer.INSTANCE; }
}
