package com.facebook.messaging.modularsync.models.delta;

import app.messaging.Serializer;

public final class DeltaEnvelope$CutoverMessageDeltaEnvelope$Companion {
    public DeltaEnvelope$CutoverMessageDeltaEnvelope$Companion() {
    }

    /**
     * Returns the one shared INSTANCE, used for both encoding and decoding.
     */
    public final Serializer serializer() {
        return DeltaEnvelope$CutoverMessageDeltaEnvelope$$serializer.INSTANCE;
    }

    public DeltaEnvelope$CutoverMessageDeltaEnvelope$Companion(int marker) {
    }
}
