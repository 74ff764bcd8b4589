package com.meta.hatch.ui.chat.protocol;

import app.messaging.Serializer;
import app.messaging.TextEntitySegmentOneofJsonSerializer;

public final class TextEntitySegmentOneofJson$Companion {
    public TextEntitySegmentOneofJson$Companion() {
    }

    public TextEntitySegmentOneofJson$Companion(int i) {
    }

    /**
     * Returns the shared serializer singleton, so every call hands back the same instance.
     */
    public final Serializer serializer() {
        return TextEntitySegmentOneofJsonSerializer.INSTANCE;
    }
}
