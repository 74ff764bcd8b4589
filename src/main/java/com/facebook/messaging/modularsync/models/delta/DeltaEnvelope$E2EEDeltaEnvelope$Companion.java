package com.facebook.messaging.modularsync.models.delta;

import app.messaging.Serializer;

public final class DeltaEnvelope$E2EEDeltaEnvelope$Companion {
    public DeltaEnvelope$E2EEDeltaEnvelope$Companion() {
    }

    /**
     * Returns the one shared INSTANCE, used for both encoding and decoding.
     */
    public final Serializer serializer() {
        return DeltaEnvelope$E2EEDeltaEnvelope$$serializer.INSTANCE;
    }

    public DeltaEnvelope$E2EEDeltaEnvelope$Companion(int marker) {
    }
}
