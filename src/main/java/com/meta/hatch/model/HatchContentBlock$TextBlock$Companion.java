/*
 * Companion whose serializer() returns HatchTextBlockSerializer.INSTANCE, a different object from
 * the tag-dispatching HatchContentBlockSerializer.
 */
package com.meta.hatch.model;

import app.messaging.HatchTextBlockSerializer;
import app.messaging.Serializer;

public final class HatchContentBlock$TextBlock$Companion {

    public HatchContentBlock$TextBlock$Companion() {}

    public final Serializer serializer() {
        return HatchTextBlockSerializer.INSTANCE;
    }

    public HatchContentBlock$TextBlock$Companion(int i) {}
}
