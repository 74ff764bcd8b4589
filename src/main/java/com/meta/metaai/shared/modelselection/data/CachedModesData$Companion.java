/*
 * Exposes the kotlinx serializer for CachedModesData: serializer() returns the shared
 * CachedModesDataSerializer instance, and neither constructor does anything.
 */
package com.meta.metaai.shared.modelselection.data;

import app.messaging.CachedModesDataSerializer;
import kotlinx.serialization.KSerializer;

public final class CachedModesData$Companion {
    public CachedModesData$Companion() {
    }

    public CachedModesData$Companion(int i) {
    }

    public final KSerializer serializer() {
        return CachedModesDataSerializer.INSTANCE;
    }
}
