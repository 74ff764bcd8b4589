/*
 * Returns BrowserTaskPresentationDataSerializer.INSTANCE, so every call to serializer() gives back
 * the same object for BrowserTaskPresentationData.
 */
package com.meta.hatch.model;

import app.messaging.BrowserTaskPresentationDataSerializer;
import kotlinx.serialization.KSerializer;

public final class BrowserTaskPresentationData$Companion {
    public BrowserTaskPresentationData$Companion() {
    }

    public BrowserTaskPresentationData$Companion(int i) {
    }

    public final KSerializer serializer() { return BrowserTaskPresentationDataSerializer.INSTANCE; }
}
