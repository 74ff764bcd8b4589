package com.meta.hatch.model;

import app.messaging.BrowserTaskPresentationJsonSerializer;
import app.messaging.SpecValue;

public final class BrowserTaskPresentationJson$Companion {
    public BrowserTaskPresentationJson$Companion() {
    }

    public BrowserTaskPresentationJson$Companion(int i) {
    }

    /**
     * Returns the shared serializer for this JSON form.
     */
    public final SpecValue serializer() {
        return BrowserTaskPresentationJsonSerializer.INSTANCE;
    }
}
