package com.meta.hatch.model;

import app.messaging.Serializer;
import app.messaging.TextWithButtonPresentationSerializer;

public final class TextWithButtonPresentation$Companion {
    public TextWithButtonPresentation$Companion() {
    }

    public final Serializer serializer() {
        // Returns the shared serializer instance rather than building one per call.
        return TextWithButtonPresentationSerializer.INSTANCE;
    }

    public TextWithButtonPresentation$Companion(int i) {
    }
}
