package com.meta.hatch.model;

import app.messaging.Serializer;
import app.messaging.VideoPresentationDataSerializer;

public final class VideoPresentationData$Companion {
    public VideoPresentationData$Companion() {
    }

    public final Serializer serializer() {
        // Returns the shared serializer instance rather than building one per call.
        return VideoPresentationDataSerializer.INSTANCE;
    }

    public VideoPresentationData$Companion(int i) {
    }
}
