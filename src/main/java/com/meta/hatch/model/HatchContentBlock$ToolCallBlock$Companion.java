/*
 * Companion whose serializer() returns HatchToolCallBlockSerializer.INSTANCE, a different object
 * from the tag-dispatching HatchContentBlockSerializer.
 */
package com.meta.hatch.model;

import app.messaging.HatchToolCallBlockSerializer;
import app.messaging.Serializer;

public final class HatchContentBlock$ToolCallBlock$Companion {

    public HatchContentBlock$ToolCallBlock$Companion() {}

    public final Serializer serializer() {
        return HatchToolCallBlockSerializer.INSTANCE;
    }

    public HatchContentBlock$ToolCallBlock$Companion(int i) {}
}
