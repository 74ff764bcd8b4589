/*
 * Companion whose serializer() returns HatchSubAgentBlockSerializer.INSTANCE, a different object
 * from the tag-dispatching HatchContentBlockSerializer.
 */
package com.meta.hatch.model;

import app.messaging.HatchSubAgentBlockSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchContentBlock$SubAgentBlock$Companion {

    public HatchContentBlock$SubAgentBlock$Companion() {}

    public final KSerializer serializer() {
        return HatchSubAgentBlockSerializer.INSTANCE;
    }

    public HatchContentBlock$SubAgentBlock$Companion(int i) {}
}
