/*
 * Gives callers the shared ThreadActivityContextDeltaEnvelope serializer; serializer() returns the
 * one static INSTANCE every time.
 */
package com.facebook.messaging.modularsync.models.delta;

import kotlinx.serialization.KSerializer;

public final class DeltaEnvelope$ThreadActivityContextDeltaEnvelope$Companion {
    public DeltaEnvelope$ThreadActivityContextDeltaEnvelope$Companion() {
    }

    public final KSerializer serializer() {
        return DeltaEnvelope$ThreadActivityContextDeltaEnvelope$$serializer.INSTANCE;
    }

    /**
     * The int argument is not read.
     */
    public DeltaEnvelope$ThreadActivityContextDeltaEnvelope$Companion(int marker) {
    }
}
