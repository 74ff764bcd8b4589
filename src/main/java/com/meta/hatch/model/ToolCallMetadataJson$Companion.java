package com.meta.hatch.model;

import app.messaging.Serializer;
import app.messaging.ToolCallMetadataJsonSerializer;

public final class ToolCallMetadataJson$Companion {
    public ToolCallMetadataJson$Companion() {
    }

    public final Serializer serializer() {
        return ToolCallMetadataJsonSerializer.INSTANCE;
    }

    /**
     * The int argument is ignored; this overload only builds the static Companion field.
     */
    public ToolCallMetadataJson$Companion(int i) {
    }
}
