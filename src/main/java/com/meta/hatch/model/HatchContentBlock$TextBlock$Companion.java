/*
 * Companion whose serializer() returns HatchTextBlockSerializer.INSTANCE, a different object from
 * the tag-dispatching HatchContentBlockSerializer.
 */
package com.meta.hatch.model;

import app.messaging.HatchTextBlockSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchContentBlock$TextBlock$Companion {

    public HatchContentBlock$TextBlock$Companion() {}

    public final KSerializer serializer() {
        return HatchTextBlockSerializer.INSTANCE;
    }

    public HatchContentBlock$TextBlock$Companion(int i) {}
}
