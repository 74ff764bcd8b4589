/*
 * Hands callers the single shared CutoverMessageDelta$$serializer instance through serializer(),
 * reached as CutoverMessageDelta.Companion.
 */
package com.facebook.messaging.modularsync.models.delta;

import app.messaging.Serializer;

public final class CutoverMessageDelta$Companion {
    public CutoverMessageDelta$Companion(int i) {
        this();
    }

    public final Serializer serializer() {
        return CutoverMessageDelta$$serializer.INSTANCE;
    }

    public CutoverMessageDelta$Companion() {
    }
}
