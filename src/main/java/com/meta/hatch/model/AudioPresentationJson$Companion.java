package com.meta.hatch.model;

import app.messaging.AudioPresentationJsonSerializer;
import app.messaging.SpecValue;

public final class AudioPresentationJson$Companion {
    public AudioPresentationJson$Companion() {
    }

    public AudioPresentationJson$Companion(int i) {
    }

    /**
     * Returns the shared serializer for this JSON form.
     */
    public final SpecValue serializer() {
        return AudioPresentationJsonSerializer.INSTANCE;
    }
}
