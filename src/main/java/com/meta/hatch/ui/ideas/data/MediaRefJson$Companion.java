/*
 * Companion for MediaRefJson; serializer() always returns the shared
 * MediaRefJsonSerializer.INSTANCE instead of creating one.
 */
package com.meta.hatch.ui.ideas.data;

import app.messaging.MediaRefJsonSerializer;
import app.messaging.ModelSerializer;

public final class MediaRefJson$Companion {
    public MediaRefJson$Companion() {
    }

    public MediaRefJson$Companion(int i) {
        this();
    }

    public final ModelSerializer serializer() {
        return MediaRefJsonSerializer.INSTANCE;
    }
}
