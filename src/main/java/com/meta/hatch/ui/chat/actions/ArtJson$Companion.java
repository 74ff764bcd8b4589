/*
 * Companion holder whose serializer() always hands back the single shared ArtJsonSerializer
 * instance for ArtJson values.
 */
package com.meta.hatch.ui.chat.actions;

import app.messaging.ArtJsonSerializer;
import messaging.TypeSerializer;

public final class ArtJson$Companion {
    public ArtJson$Companion() {
    }

    public ArtJson$Companion(int i) {
        this();
    }

    public final TypeSerializer serializer() {
        return ArtJsonSerializer.INSTANCE;
    }
}
