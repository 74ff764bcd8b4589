/*
 * Gives callers the shared CutoverMessageDeltaEnvelope serializer; serializer() returns the one
 * static INSTANCE every time.
 */
package com.facebook.messaging.modularsync.models.delta;

import kotlinx.serialization.KSerializer;

public final class DeltaEnvelope$CutoverMessageDeltaEnvelope$Companion {
    public DeltaEnvelope$CutoverMessageDeltaEnvelope$Companion() {
    }

    public final KSerializer serializer() {
        return DeltaEnvelope$CutoverMessageDeltaEnvelope$$serializer.INSTANCE;
    }

    /**
     * The int argument is not read.
     */
    public DeltaEnvelope$CutoverMessageDeltaEnvelope$Companion(int marker) {
    }
}
