/*
 * Gives callers the shared ThreadTimestampDeltaEnvelope serializer; serializer() returns the one
 * static INSTANCE every time.
 */
package com.facebook.messaging.modularsync.models.delta;

import kotlinx.serialization.KSerializer;

public final class DeltaEnvelope$ThreadTimestampDeltaEnvelope$Companion {
    public DeltaEnvelope$ThreadTimestampDeltaEnvelope$Companion() {
    }

    public final KSerializer serializer() {
        return DeltaEnvelope$ThreadTimestampDeltaEnvelope$$serializer.INSTANCE;
    }

    /**
     * The int argument is not read.
     */
    public DeltaEnvelope$ThreadTimestampDeltaEnvelope$Companion(int marker) {
    }
}
