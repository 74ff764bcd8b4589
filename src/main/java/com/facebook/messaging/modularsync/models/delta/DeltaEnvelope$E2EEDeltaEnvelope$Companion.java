/*
 * Gives callers the shared E2EEDeltaEnvelope serializer; serializer() returns the one static
 * INSTANCE every time.
 */
package com.facebook.messaging.modularsync.models.delta;

import kotlinx.serialization.KSerializer;

public final class DeltaEnvelope$E2EEDeltaEnvelope$Companion {
    public DeltaEnvelope$E2EEDeltaEnvelope$Companion() {
    }

    public final KSerializer serializer() {
        return DeltaEnvelope$E2EEDeltaEnvelope$$serializer.INSTANCE;
    }

    /**
     * The int argument is not read.
     */
    public DeltaEnvelope$E2EEDeltaEnvelope$Companion(int marker) {
    }
}
