/*
 * Companion that returns the shared AuraHtmlHostEventSerializer.INSTANCE as the serializer for
 * host events.
 */
package com.meta.hatch.ui.fileviewer;

import app.messaging.AuraHtmlHostEventSerializer;

import kotlinx.serialization.KSerializer;

public final class AuraHtmlHostEvent$Companion {
    public AuraHtmlHostEvent$Companion() {
    }

    public final KSerializer serializer() {
        return AuraHtmlHostEventSerializer.INSTANCE;
    }

    public AuraHtmlHostEvent$Companion(int i) {
    }
}
