package com.meta.hatch.ui.chat.protocol;

import app.messaging.Serializer;
import app.messaging.TextEntitySegmentJsonSerializer;

public final class TextEntitySegmentJson$Companion {
    public TextEntitySegmentJson$Companion() {
    }

    public TextEntitySegmentJson$Companion(int i) {
    }

    /**
     * Returns the shared serializer singleton, so every call yields the same instance.
     */
    public final Serializer serializer() {
        return TextEntitySegmentJsonSerializer.INSTANCE;
    }
}
