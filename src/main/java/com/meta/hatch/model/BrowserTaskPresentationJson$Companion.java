/*
 * Returns BrowserTaskPresentationJsonSerializer.INSTANCE, so every call to serializer() hands back
 * the same object for BrowserTaskPresentationJson.
 */
package com.meta.hatch.model;

import app.messaging.BrowserTaskPresentationJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class BrowserTaskPresentationJson$Companion {
    public BrowserTaskPresentationJson$Companion() {
    }

    public BrowserTaskPresentationJson$Companion(int i) {
    }

    public final KSerializer serializer() {
        return BrowserTaskPresentationJsonSerializer.INSTANCE;
    }
}
