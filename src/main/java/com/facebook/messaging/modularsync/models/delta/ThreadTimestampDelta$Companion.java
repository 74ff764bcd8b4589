/*
 * Exposes serialization statically by always returning the single shared
 * ThreadTimestampDelta$$serializer instance.
 */
package com.facebook.messaging.modularsync.models.delta;

import app.messaging.Serializer;

public final class ThreadTimestampDelta$Companion {
    public ThreadTimestampDelta$Companion() {
    }

    public ThreadTimestampDelta$Companion(int i) {
    }

    public final Serializer serializer() {
        return ThreadTimestampDelta$$serializer.INSTANCE;
    }
}
