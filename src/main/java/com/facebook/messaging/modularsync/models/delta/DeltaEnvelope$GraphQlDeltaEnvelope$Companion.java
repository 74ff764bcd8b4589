/*
 * Gives callers the shared GraphQlDeltaEnvelope serializer; serializer() returns the one static
 * INSTANCE every time.
 */
package com.facebook.messaging.modularsync.models.delta;

import kotlinx.serialization.KSerializer;

public final class DeltaEnvelope$GraphQlDeltaEnvelope$Companion {
    public DeltaEnvelope$GraphQlDeltaEnvelope$Companion() {
    }

    public final KSerializer serializer() {
        return DeltaEnvelope$GraphQlDeltaEnvelope$$serializer.INSTANCE;
    }

    /**
     * The int argument is not read.
     */
    public DeltaEnvelope$GraphQlDeltaEnvelope$Companion(int marker) {
    }
}
