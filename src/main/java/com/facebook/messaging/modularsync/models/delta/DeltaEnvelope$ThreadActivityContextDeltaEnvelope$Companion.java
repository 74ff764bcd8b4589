package com.facebook.messaging.modularsync.models.delta;

import app.messaging.Serializer;

public final class DeltaEnvelope$ThreadActivityContextDeltaEnvelope$Companion {
    public DeltaEnvelope$ThreadActivityContextDeltaEnvelope$Companion() {
    }

    /**
     * Returns the one shared INSTANCE, used for both encoding and decoding of this envelope kind.
     */
    public final Serializer serializer() {
        return DeltaEnvelope$ThreadActivityContextDeltaEnvelope$$serializer.INSTANCE;
    }

    public DeltaEnvelope$ThreadActivityContextDeltaEnvelope$Companion(int marker) {
    }
}
