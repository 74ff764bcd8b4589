/*
 * Exposes the serializer for HatchPlaceholderEntry; the int constructor ignores its argument.
 */
package com.meta.hatch.model;

import app.messaging.HatchPlaceholderEntrySerializer;
import kotlinx.serialization.KSerializer;

public final class HatchPlaceholderEntry$Companion {
    public HatchPlaceholderEntry$Companion() {
    }

    public final KSerializer serializer() {
        return HatchPlaceholderEntrySerializer.INSTANCE;
    }

    public HatchPlaceholderEntry$Companion(int i) {
    }
}
