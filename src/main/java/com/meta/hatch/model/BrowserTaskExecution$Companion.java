/*
 * Returns BrowserTaskExecutionSerializer.INSTANCE, so every call to serializer() hands back the
 * same object for BrowserTaskExecution.
 */
package com.meta.hatch.model;

import app.messaging.BrowserTaskExecutionSerializer;
import kotlinx.serialization.KSerializer;

public final class BrowserTaskExecution$Companion {
    public BrowserTaskExecution$Companion() {
    }

    public BrowserTaskExecution$Companion(int i) {
    }

    public final KSerializer serializer() {
        return BrowserTaskExecutionSerializer.INSTANCE;
    }
}
