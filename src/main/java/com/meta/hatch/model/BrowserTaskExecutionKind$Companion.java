/*
 * Builds the BrowserTaskExecutionKind serializer by passing the enum's full entries list to
 * UiHelpers2.enumSerializer.
 */
package com.meta.hatch.model;

import app.messaging.UiHelpers2;
import kotlinx.serialization.KSerializer;

public final class BrowserTaskExecutionKind$Companion {
    public BrowserTaskExecutionKind$Companion() {
    }

    public BrowserTaskExecutionKind$Companion(int i) {
    }

    public final KSerializer serializer() { return UiHelpers2.enumSerializer(BrowserTaskExecutionKind.entries); }
}
