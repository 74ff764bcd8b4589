/*
 * Companion for GIFMetadata whose serializer() returns the shared GifMetadataSerializer instance
 * used by kotlinx.serialization.
 */
package com.facebook.presence.api.model;

import app.messaging.GifMetadataSerializer;
import kotlinx.serialization.KSerializer;

public final class GIFMetadata$Companion {
    public GIFMetadata$Companion() {
    }

    public final KSerializer serializer() {
        return GifMetadataSerializer.instance;
    }

    public GIFMetadata$Companion(int i) {
    }
}
