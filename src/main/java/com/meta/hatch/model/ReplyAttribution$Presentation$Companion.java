/*
 * Returns the PresentationSerializer singleton from serializer(); the int constructor ignores its
 * argument and builds the same empty companion.
 */
package com.meta.hatch.model;

import app.messaging.PresentationSerializer;
import kotlinx.serialization.KSerializer;

public final class ReplyAttribution$Presentation$Companion {
    public ReplyAttribution$Presentation$Companion() {
    }

    public final KSerializer serializer() {
        return PresentationSerializer.INSTANCE;
    }

    public ReplyAttribution$Presentation$Companion(int i) {
    }
}
