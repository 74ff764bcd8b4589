package com.facebook.messaging.modularsync.models.delta;

import app.messaging.Serializer;

public final class DeltaEnvelope$CursorAdvanceDeltaEnvelope$Companion {
    public DeltaEnvelope$CursorAdvanceDeltaEnvelope$Companion() {
    }

    /**
     * Returns the one shared INSTANCE, used for both encoding and decoding.
     */
    public final Serializer serializer() {
        return DeltaEnvelope$CursorAdvanceDeltaEnvelope$$serializer.INSTANCE;
    }

    public DeltaEnvelope$CursorAdvanceDeltaEnvelope$Companion(int marker) {
    }
}
