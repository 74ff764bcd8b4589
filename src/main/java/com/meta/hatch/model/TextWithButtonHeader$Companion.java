package com.meta.hatch.model;

import app.messaging.Serializer;
import app.messaging.TextWithButtonHeaderSerializer;

public final class TextWithButtonHeader$Companion {
    public TextWithButtonHeader$Companion() {
    }

    public final Serializer serializer() {
        // Returns the single shared serializer instance; nothing is created per call.
        return TextWithButtonHeaderSerializer.INSTANCE;
    }

    public TextWithButtonHeader$Companion(int i) {
    }
}
