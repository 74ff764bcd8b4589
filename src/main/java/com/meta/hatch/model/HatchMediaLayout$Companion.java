/*
 * Returns HatchMediaLayout's serializer, obtained through SerializerLookups from the layout's
 * cachedSerializer field.
 */
package com.meta.hatch.model;

import X.SerializerLookups;
import X.TypeSerializer;

public final class HatchMediaLayout$Companion {
    public HatchMediaLayout$Companion() {
    }

    public final TypeSerializer serializer() {
        return SerializerLookups.serializerOf(HatchMediaLayout.cachedSerializer);
    }

    public HatchMediaLayout$Companion(int i) {
    }
}
