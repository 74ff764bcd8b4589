/*
 * Supplies VideoPresentationData with its serializer by returning the single
 * VideoPresentationDataSerializer.INSTANCE; the int constructor ignores its argument.
 */
package com.meta.hatch.model;

import kotlinx.serialization.KSerializer;
import app.messaging.VideoPresentationDataSerializer;

public final class VideoPresentationData$Companion {
    public VideoPresentationData$Companion() {
    }

    public final KSerializer serializer() {
        return VideoPresentationDataSerializer.INSTANCE;
    }

    public VideoPresentationData$Companion(int i) {
    }
}
