package com.facebook.messaging.modularsync.models.delta;

import app.messaging.Serializer;

public final class DeltaEnvelope$GraphQlDeltaEnvelope$Companion {
    public DeltaEnvelope$GraphQlDeltaEnvelope$Companion() {
    }

    /**
     * Returns the one shared INSTANCE, used for both encoding and decoding.
     */
    public final Serializer serializer() {
        return DeltaEnvelope$GraphQlDeltaEnvelope$$serializer.INSTANCE;
    }

    public DeltaEnvelope$GraphQlDeltaEnvelope$Companion(int marker) {
    }
}
