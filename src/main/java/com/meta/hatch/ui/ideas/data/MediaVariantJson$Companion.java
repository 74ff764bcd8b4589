/*
 * Companion for MediaVariantJson whose serializer() always returns the single shared
 * MediaVariantJsonSerializer.INSTANCE to every caller.
 */
package com.meta.hatch.ui.ideas.data;

import app.messaging.MediaVariantJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class MediaVariantJson$Companion {
    public MediaVariantJson$Companion() {
    }

    public MediaVariantJson$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return MediaVariantJsonSerializer.INSTANCE;
    }
}
