/*
 * Exposes serialization statically by always returning the single shared
 * ThreadTimestampDelta$$serializer instance.
 */
package com.facebook.messaging.modularsync.models.delta;

import kotlinx.serialization.KSerializer;

public final class ThreadTimestampDelta$Companion {
    public ThreadTimestampDelta$Companion() {
    }

    public ThreadTimestampDelta$Companion(int i) {
    }

    public final KSerializer serializer() {
        return ThreadTimestampDelta$$serializer.INSTANCE;
    }
}
