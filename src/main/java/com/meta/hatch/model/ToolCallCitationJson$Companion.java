/*
 * Supplies ToolCallCitationJson with its serializer by returning the single
 * ToolCallCitationJsonSerializer.INSTANCE; the int constructor ignores its argument.
 */
package com.meta.hatch.model;

import kotlinx.serialization.KSerializer;
import app.messaging.ToolCallCitationJsonSerializer;

public final class ToolCallCitationJson$Companion {
    public ToolCallCitationJson$Companion() {
    }

    public final KSerializer serializer() {
        return ToolCallCitationJsonSerializer.INSTANCE;
    }

    public ToolCallCitationJson$Companion(int i) {
    }
}
