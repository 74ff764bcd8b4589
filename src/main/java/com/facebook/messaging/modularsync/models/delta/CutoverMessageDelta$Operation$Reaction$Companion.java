/*
 * Exposes the shared CutoverMessageDelta$Operation$Reaction$$serializer INSTANCE through
 * serializer(), reached as CutoverMessageDelta$Operation$Reaction.Companion.
 */
package com.facebook.messaging.modularsync.models.delta;

import kotlinx.serialization.KSerializer;

public final class CutoverMessageDelta$Operation$Reaction$Companion {
    public CutoverMessageDelta$Operation$Reaction$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return CutoverMessageDelta$Operation$Reaction$$serializer.INSTANCE;
    }

    public CutoverMessageDelta$Operation$Reaction$Companion() {
    }
}
