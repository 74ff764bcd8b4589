package com.meta.hatch.model;

import app.messaging.Serializer;
import app.messaging.VideoPresentationJsonSerializer;

public final class VideoPresentationJson$Companion {
    public VideoPresentationJson$Companion() {
    }

    /**
     * Returns the shared serializer instance rather than a new one per call.
     */
    public final Serializer serializer() {
        return VideoPresentationJsonSerializer.INSTANCE;
    }

    public VideoPresentationJson$Companion(int ignored) {
        this();
    }
}
