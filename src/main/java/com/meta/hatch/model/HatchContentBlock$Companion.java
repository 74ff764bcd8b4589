/*
 * Companion whose serializer() returns HatchContentBlockSerializer.instance, which dispatches on
 * the block's type tag.
 */
package com.meta.hatch.model;

import app.messaging.Serializer;

public final class HatchContentBlock$Companion {

    public HatchContentBlock$Companion() {}

    public final Serializer serializer() {
        return HatchContentBlockSerializer.instance;
    }

    public HatchContentBlock$Companion(int i) {}
}
