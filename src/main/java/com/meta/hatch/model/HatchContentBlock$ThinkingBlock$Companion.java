/*
 * Companion whose serializer() returns HatchThinkingBlockSerializer.INSTANCE, a different object
 * from the tag-dispatching HatchContentBlockSerializer.
 */
package com.meta.hatch.model;

import app.messaging.HatchThinkingBlockSerializer;
import app.messaging.Serializer;

public final class HatchContentBlock$ThinkingBlock$Companion {

    public HatchContentBlock$ThinkingBlock$Companion() {}

    public final Serializer serializer() {
        return HatchThinkingBlockSerializer.INSTANCE;
    }

    public HatchContentBlock$ThinkingBlock$Companion(int i) {}
}
