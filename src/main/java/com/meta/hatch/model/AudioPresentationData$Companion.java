/*
 * Returns AudioPresentationDataSerializer.INSTANCE, so each call to serializer() yields the same
 * object for AudioPresentationData.
 */
package com.meta.hatch.model;

import app.messaging.AudioPresentationDataSerializer;
import kotlinx.serialization.KSerializer;

public final class AudioPresentationData$Companion {
    public AudioPresentationData$Companion() {
    }

    public AudioPresentationData$Companion(int i) {
    }

    public final KSerializer serializer() {
        return AudioPresentationDataSerializer.INSTANCE;
    }
}
