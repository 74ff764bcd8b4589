/*
 * Hands callers the single shared CutoverMessageDelta$$serializer instance through serializer(),
 * reached as CutoverMessageDelta.Companion.
 */
package com.facebook.messaging.modularsync.models.delta;

import kotlinx.serialization.KSerializer;

public final class CutoverMessageDelta$Companion {
    public CutoverMessageDelta$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return CutoverMessageDelta$$serializer.INSTANCE;
    }

    public CutoverMessageDelta$Companion() {
    }
}
