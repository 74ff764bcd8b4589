package com.meta.hatch.model;

import app.messaging.Serializer;
import app.messaging.TextWithButtonCtaSerializer;

public final class TextWithButtonCta$Companion {
    public TextWithButtonCta$Companion() {
    }

    /**
     * Hands out the shared serializer instance rather than building one per call.
     */
    public final Serializer serializer() {
        return TextWithButtonCtaSerializer.INSTANCE;
    }

    public TextWithButtonCta$Companion(int i) {
    }
}
