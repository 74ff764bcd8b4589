/*
 * Exposes the serializer for HatchPlaceholderEntry; the int constructor ignores its argument.
 */
package com.meta.hatch.model;

import app.messaging.HatchPlaceholderEntrySerializer;
import X.TypeSerializer;

public final class HatchPlaceholderEntry$Companion {
    public HatchPlaceholderEntry$Companion() {
    }

    public final TypeSerializer serializer() {
        return HatchPlaceholderEntrySerializer.INSTANCE;
    }

    public HatchPlaceholderEntry$Companion(int i) {
    }
}
