package com.meta.hatch.ui.chat.protocol;

import app.messaging.Serializer;
import app.messaging.UnreadCountResponseJsonSerializer;

public final class UnreadCountResponseJson$Companion {
    public UnreadCountResponseJson$Companion() {
    }

    public UnreadCountResponseJson$Companion(int i) {
    }

    /**
     * Returns the shared serializer singleton, so every call yields the same instance.
     */
    public final Serializer serializer() {
        return UnreadCountResponseJsonSerializer.INSTANCE;
    }
}
