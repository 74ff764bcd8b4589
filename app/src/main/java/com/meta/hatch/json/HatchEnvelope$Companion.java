/*
 * Builds the serializer for the generic HatchEnvelope by wrapping the serializer that the caller
 * supplies for the result value.
 */
package com.meta.hatch.json;

import app.messaging.HatchEnvelopeSerializer;
import app.messaging.Preconditions2;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;

public final class HatchEnvelope$Companion {
    public HatchEnvelope$Companion() {
    }

    public HatchEnvelope$Companion(int i) {
    }

    public final KSerializer serializer(KSerializer specValue) {
        Preconditions2.requireNonNull(specValue);
        HatchEnvelopeSerializer wrapper = new HatchEnvelopeSerializer();
        // Each call creates a new wrapper around the given result serializer, so envelopes with
        // different result types get separate serializers.
        wrapper.resultSerializer = specValue;
        // Volatile write acts as a store fence before the serializer is handed out.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return wrapper;
    }
}
