/*
 * Companion holder whose serializer() always hands back the single shared ArtJsonSerializer
 * instance for ArtJson values.
 */
package com.meta.hatch.ui.chat.actions;

import app.messaging.ArtJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class ArtJson$Companion {
    public ArtJson$Companion() {
    }

    public ArtJson$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return ArtJsonSerializer.INSTANCE;
    }
}
