/*
 * Gives callers the shared ReplyResolutionDeltaEnvelope serializer; serializer() returns the one
 * static INSTANCE every time.
 */
package com.facebook.messaging.modularsync.models.delta;

import kotlinx.serialization.KSerializer;

public final class DeltaEnvelope$ReplyResolutionDeltaEnvelope$Companion {
    public DeltaEnvelope$ReplyResolutionDeltaEnvelope$Companion() {
    }

    public final KSerializer serializer() {
        return DeltaEnvelope$ReplyResolutionDeltaEnvelope$$serializer.INSTANCE;
    }

    /**
     * The int argument is not read.
     */
    public DeltaEnvelope$ReplyResolutionDeltaEnvelope$Companion(int marker) {
    }
}
