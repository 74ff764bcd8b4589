/*
 * Companion whose serializer() returns HatchContentBlockSerializer.instance, which dispatches on
 * the block's type tag.
 */
package com.meta.hatch.model;

import kotlinx.serialization.KSerializer;

public final class HatchContentBlock$Companion {

    public HatchContentBlock$Companion() {}

    public final KSerializer serializer() {
        return HatchContentBlockSerializer.instance;
    }

    public HatchContentBlock$Companion(int i) {}
}
