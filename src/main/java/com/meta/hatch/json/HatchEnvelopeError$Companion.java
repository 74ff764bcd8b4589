package com.meta.hatch.json;

import app.messaging.HatchEnvelopeErrorSerializer;
import app.messaging.SpecValue;

public final class HatchEnvelopeError$Companion {
    public HatchEnvelopeError$Companion() {
    }

    public HatchEnvelopeError$Companion(int i) {
    }

    /**
     * Returns the shared serializer instance instead of building one per call.
     */
    public final SpecValue serializer() { return HatchEnvelopeErrorSerializer.INSTANCE; }
}
