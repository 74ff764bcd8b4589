package com.meta.hatch.model;

import app.messaging.AudioPresentationDataSerializer;
import app.messaging.SpecValue;

public final class AudioPresentationData$Companion {
    public AudioPresentationData$Companion() {
    }

    public AudioPresentationData$Companion(int i) {
    }

    /**
     * Returns the shared serializer for this payload type.
     */
    public final SpecValue serializer() {
        return AudioPresentationDataSerializer.INSTANCE;
    }
}
