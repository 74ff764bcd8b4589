/*
 * Companion whose serializer() returns HatchToolCallBlockSerializer.INSTANCE, a different object
 * from the tag-dispatching HatchContentBlockSerializer.
 */
package com.meta.hatch.model;

import app.messaging.HatchToolCallBlockSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchContentBlock$ToolCallBlock$Companion {

    public HatchContentBlock$ToolCallBlock$Companion() {}

    public final KSerializer serializer() {
        return HatchToolCallBlockSerializer.INSTANCE;
    }

    public HatchContentBlock$ToolCallBlock$Companion(int i) {}
}
