package com.facebook.messaging.modularsync.models.delta;

import app.messaging.Serializer;

public final class DeltaEnvelope$ReplyResolutionDeltaEnvelope$Companion {
    public DeltaEnvelope$ReplyResolutionDeltaEnvelope$Companion() {
    }

    /**
     * Returns the one shared INSTANCE, used for both encoding and decoding.
     */
    public final Serializer serializer() {
        return DeltaEnvelope$ReplyResolutionDeltaEnvelope$$serializer.INSTANCE;
    }

    public DeltaEnvelope$ReplyResolutionDeltaEnvelope$Companion(int marker) {
    }
}
