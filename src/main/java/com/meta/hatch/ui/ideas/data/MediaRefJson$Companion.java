/*
 * Companion for MediaRefJson; serializer() always returns the shared
 * MediaRefJsonSerializer.INSTANCE instead of creating one.
 */
package com.meta.hatch.ui.ideas.data;

import app.messaging.MediaRefJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class MediaRefJson$Companion {
    public MediaRefJson$Companion() {
    }

    public MediaRefJson$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return MediaRefJsonSerializer.INSTANCE;
    }
}
