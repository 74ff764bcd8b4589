package com.meta.hatch.model;

import app.messaging.BrowserTaskExecutionSerializer;
import app.messaging.SpecValue;

public final class BrowserTaskExecution$Companion {
    public BrowserTaskExecution$Companion() {
    }

    public BrowserTaskExecution$Companion(int i) {
    }

    /**
     * Returns the shared serializer for this type.
     */
    public final SpecValue serializer() {
        return BrowserTaskExecutionSerializer.INSTANCE;
    }
}
