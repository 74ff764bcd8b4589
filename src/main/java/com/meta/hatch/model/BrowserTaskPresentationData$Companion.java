package com.meta.hatch.model;

import app.messaging.BrowserTaskPresentationDataSerializer;
import app.messaging.SpecValue;

public final class BrowserTaskPresentationData$Companion {
    public BrowserTaskPresentationData$Companion() {
    }

    public BrowserTaskPresentationData$Companion(int i) {
    }

    /**
     * Returns the shared serializer for this payload type.
     */
    public final SpecValue serializer() { return BrowserTaskPresentationDataSerializer.INSTANCE; }
}
