/*
 * Gives callers the shared ClientDeltaEnvelope serializer; serializer() returns the one static
 * INSTANCE on each call.
 */
package com.facebook.messaging.modularsync.models.delta;

import kotlinx.serialization.KSerializer;

public final class DeltaEnvelope$ClientDeltaEnvelope$Companion {
    public DeltaEnvelope$ClientDeltaEnvelope$Companion() {
    }

    public final KSerializer serializer() {
        return DeltaEnvelope$ClientDeltaEnvelope$$serializer.INSTANCE;
    }

    /**
     * The int argument is not read.
     */
    public DeltaEnvelope$ClientDeltaEnvelope$Companion(int marker) {
    }
}
