/*
 * Returns AudioPresentationJsonSerializer.INSTANCE, so each call to serializer() yields the same
 * object for AudioPresentationJson.
 */
package com.meta.hatch.model;

import app.messaging.AudioPresentationJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class AudioPresentationJson$Companion {
    public AudioPresentationJson$Companion() {
    }

    public AudioPresentationJson$Companion(int i) {
    }

    public final KSerializer serializer() {
        return AudioPresentationJsonSerializer.INSTANCE;
    }
}
