/*
 * Returns BrowserTaskExecutionJsonSerializer.INSTANCE, so every caller of serializer() gets that
 * same object for BrowserTaskExecutionJson.
 */
package com.meta.hatch.model;

import app.messaging.BrowserTaskExecutionJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class BrowserTaskExecutionJson$Companion {
    public BrowserTaskExecutionJson$Companion() {
    }

    public BrowserTaskExecutionJson$Companion(int i) {
    }

    public final KSerializer serializer() {
        return BrowserTaskExecutionJsonSerializer.INSTANCE;
    }
}
