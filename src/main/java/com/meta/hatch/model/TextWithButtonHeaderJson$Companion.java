package com.meta.hatch.model;

import app.messaging.Serializer;
import app.messaging.TextWithButtonHeaderJsonSerializer;

public final class TextWithButtonHeaderJson$Companion {
    public TextWithButtonHeaderJson$Companion() {
    }

    public final Serializer serializer() {
        return TextWithButtonHeaderJsonSerializer.INSTANCE;
    }

    /**
     * The int argument is ignored; this overload only builds the static Companion field.
     */
    public TextWithButtonHeaderJson$Companion(int i) {
    }
}
