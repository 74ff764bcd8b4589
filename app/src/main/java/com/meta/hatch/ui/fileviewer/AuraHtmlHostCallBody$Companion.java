/*
 * Companion that returns the shared AuraHtmlHostCallBodySerializer.INSTANCE as the serializer for
 * host-call bodies.
 */
package com.meta.hatch.ui.fileviewer;

import app.messaging.AuraHtmlHostCallBodySerializer;

import kotlinx.serialization.KSerializer;

public final class AuraHtmlHostCallBody$Companion {
    public AuraHtmlHostCallBody$Companion() {
    }

    public final KSerializer serializer() {
        return AuraHtmlHostCallBodySerializer.INSTANCE;
    }

    public AuraHtmlHostCallBody$Companion(int i) {
    }
}
