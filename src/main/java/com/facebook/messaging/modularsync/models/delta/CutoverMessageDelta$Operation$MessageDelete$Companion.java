/*
 * Exposes the shared CutoverMessageDelta$Operation$MessageDelete$$serializer INSTANCE through
 * serializer(), so callers reach it from MessageDelete.Companion without naming the serializer
 * class.
 */
package com.facebook.messaging.modularsync.models.delta;

import kotlinx.serialization.KSerializer;

public final class CutoverMessageDelta$Operation$MessageDelete$Companion {
    public CutoverMessageDelta$Operation$MessageDelete$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return CutoverMessageDelta$Operation$MessageDelete$$serializer.INSTANCE;
    }

    public CutoverMessageDelta$Operation$MessageDelete$Companion() {
    }
}
