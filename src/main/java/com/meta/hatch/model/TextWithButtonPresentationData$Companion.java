package com.meta.hatch.model;

import app.messaging.Serializer;
import app.messaging.TextWithButtonPresentationDataSerializer;

public final class TextWithButtonPresentationData$Companion {
    public TextWithButtonPresentationData$Companion() {
    }

    public final Serializer serializer() {
        return TextWithButtonPresentationDataSerializer.INSTANCE;
    }

    /**
     * The int argument is ignored; this overload only serves the static Companion field.
     */
    public TextWithButtonPresentationData$Companion(int i) {
    }
}
