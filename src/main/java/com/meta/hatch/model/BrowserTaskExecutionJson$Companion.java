package com.meta.hatch.model;

import app.messaging.BrowserTaskExecutionJsonSerializer;
import app.messaging.SpecValue;

public final class BrowserTaskExecutionJson$Companion {
    public BrowserTaskExecutionJson$Companion() {
    }

    public BrowserTaskExecutionJson$Companion(int i) {
    }

    /**
     * Returns the shared serializer for this JSON form.
     */
    public final SpecValue serializer() {
        return BrowserTaskExecutionJsonSerializer.INSTANCE;
    }
}
