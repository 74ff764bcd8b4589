/*
 * Returns BrowserTaskScreenshotSerializer.INSTANCE, so every call to serializer() hands back the
 * same object for BrowserTaskScreenshot.
 */
package com.meta.hatch.model;

import app.messaging.BrowserTaskScreenshotSerializer;
import kotlinx.serialization.KSerializer;

public final class BrowserTaskScreenshot$Companion {
    public BrowserTaskScreenshot$Companion() {
    }

    public BrowserTaskScreenshot$Companion(int i) {
    }

    public final KSerializer serializer() {
        return BrowserTaskScreenshotSerializer.INSTANCE;
    }
}
