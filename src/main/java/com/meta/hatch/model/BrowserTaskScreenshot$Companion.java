package com.meta.hatch.model;

import app.messaging.BrowserTaskScreenshotSerializer;
import app.messaging.SpecValue;

public final class BrowserTaskScreenshot$Companion {
    public BrowserTaskScreenshot$Companion() {
    }

    public BrowserTaskScreenshot$Companion(int i) {
    }

    /**
     * Returns the shared serializer for the screenshot type.
     */
    public final SpecValue serializer() {
        return BrowserTaskScreenshotSerializer.INSTANCE;
    }
}
