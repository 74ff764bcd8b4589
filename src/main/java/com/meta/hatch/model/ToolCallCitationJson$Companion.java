package com.meta.hatch.model;

import app.messaging.Serializer;
import app.messaging.ToolCallCitationJsonSerializer;

public final class ToolCallCitationJson$Companion {
    public ToolCallCitationJson$Companion() {
    }

    public final Serializer serializer() {
        // Returns the single shared serializer instance; nothing is created per call.
        return ToolCallCitationJsonSerializer.INSTANCE;
    }

    public ToolCallCitationJson$Companion(int i) {
    }
}
