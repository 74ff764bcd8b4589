/*
 * Returns HatchMediaLayout's serializer, obtained through SerializerLookups from the layout's
 * cachedSerializer field.
 */
package com.meta.hatch.model;

import X.SerializerLookups;
import kotlinx.serialization.KSerializer;

public final class HatchMediaLayout$Companion {
    public HatchMediaLayout$Companion() {
    }

    public final KSerializer serializer() {
        return SerializerLookups.serializerOf(HatchMediaLayout.cachedSerializer);
    }

    public HatchMediaLayout$Companion(int i) {
    }
}
