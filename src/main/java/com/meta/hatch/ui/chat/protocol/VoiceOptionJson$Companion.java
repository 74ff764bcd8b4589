package com.meta.hatch.ui.chat.protocol;

import app.messaging.Serializer;
import app.messaging.VoiceOptionJsonSerializer;

public final class VoiceOptionJson$Companion {
    public VoiceOptionJson$Companion() {
    }

    public VoiceOptionJson$Companion(int i) {
    }

    /**
     * Returns the shared serializer singleton, so every call returns one instance.
     */
    public final Serializer serializer() {
        return VoiceOptionJsonSerializer.INSTANCE;
    }
}
