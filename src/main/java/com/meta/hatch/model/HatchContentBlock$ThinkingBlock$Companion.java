/*
 * Companion whose serializer() returns HatchThinkingBlockSerializer.INSTANCE, a different object
 * from the tag-dispatching HatchContentBlockSerializer.
 */
package com.meta.hatch.model;

import app.messaging.HatchThinkingBlockSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchContentBlock$ThinkingBlock$Companion {

    public HatchContentBlock$ThinkingBlock$Companion() {}

    public final KSerializer serializer() {
        return HatchThinkingBlockSerializer.INSTANCE;
    }

    public HatchContentBlock$ThinkingBlock$Companion(int i) {}
}
