/*
 * Supplies ToolCallMetadataJson with its serializer by returning the single
 * ToolCallMetadataJsonSerializer.INSTANCE; the int constructor ignores its argument.
 */
package com.meta.hatch.model;

import kotlinx.serialization.KSerializer;
import app.messaging.ToolCallMetadataJsonSerializer;

public final class ToolCallMetadataJson$Companion {
    public ToolCallMetadataJson$Companion() {
    }

    public final KSerializer serializer() {
        return ToolCallMetadataJsonSerializer.INSTANCE;
    }

    public ToolCallMetadataJson$Companion(int i) {
    }
}
