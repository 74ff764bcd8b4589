/*
 * Exposes the kotlinx serializer for CachedMetaAIMode: serializer() returns the shared
 * CachedMetaAIModeSerializer instance, and neither constructor does anything.
 */
package com.meta.metaai.shared.modelselection.data;

import app.messaging.CachedMetaAIModeSerializer;
import kotlinx.serialization.KSerializer;

public final class CachedMetaAIMode$Companion {
    public CachedMetaAIMode$Companion() {
    }

    public CachedMetaAIMode$Companion(int i) {
    }

    public final KSerializer serializer() {
        return CachedMetaAIModeSerializer.INSTANCE;
    }
}
