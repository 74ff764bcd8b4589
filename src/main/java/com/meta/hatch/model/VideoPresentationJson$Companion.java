/*
 * Supplies the kotlinx.serialization serializer for VideoPresentationJson: serializer() returns
 * VideoPresentationJsonSerializer.INSTANCE each time it is called.
 */
package com.meta.hatch.model;

import kotlinx.serialization.KSerializer;
import app.messaging.VideoPresentationJsonSerializer;

public final class VideoPresentationJson$Companion {
    public VideoPresentationJson$Companion() {
    }

    public final KSerializer serializer() {
        return VideoPresentationJsonSerializer.INSTANCE;
    }

    /**
     * The int argument is unused; VideoPresentationJson builds its static Companion field through
     * this constructor.
     */
    public VideoPresentationJson$Companion(int ignored) {
        this();
    }
}
