/*
 * Supplies the kotlinx.serialization serializer for VoiceOptionData: serializer() returns
 * VoiceOptionDataSerializer.INSTANCE each time it is called.
 */
package com.meta.hatch.model;

import kotlinx.serialization.KSerializer;
import app.messaging.VoiceOptionDataSerializer;

public final class VoiceOptionData$Companion {
    public VoiceOptionData$Companion() {
    }

    public final KSerializer serializer() {
        return VoiceOptionDataSerializer.INSTANCE;
    }

    /**
     * The int argument is unused; VoiceOptionData builds its static Companion field through this
     * constructor.
     */
    public VoiceOptionData$Companion(int ignored) {
        this();
    }
}
