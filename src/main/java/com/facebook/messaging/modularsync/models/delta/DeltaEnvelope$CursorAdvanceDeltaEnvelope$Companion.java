/*
 * Gives callers the shared CursorAdvanceDeltaEnvelope serializer; serializer() returns the one
 * static INSTANCE every time.
 */
package com.facebook.messaging.modularsync.models.delta;

import kotlinx.serialization.KSerializer;

public final class DeltaEnvelope$CursorAdvanceDeltaEnvelope$Companion {
    public DeltaEnvelope$CursorAdvanceDeltaEnvelope$Companion() {
    }

    public final KSerializer serializer() {
        return DeltaEnvelope$CursorAdvanceDeltaEnvelope$$serializer.INSTANCE;
    }

    /**
     * The int argument is not read.
     */
    public DeltaEnvelope$CursorAdvanceDeltaEnvelope$Companion(int marker) {
    }
}
