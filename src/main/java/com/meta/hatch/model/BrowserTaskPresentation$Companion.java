/*
 * Normalizes task state strings so they can be compared, and supplies the serializer for
 * BrowserTaskPresentation.
 */
package com.meta.hatch.model;

import app.messaging.BrowserTaskPresentationSerializer;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import kotlinx.serialization.KSerializer;

public final class BrowserTaskPresentation$Companion {
    public BrowserTaskPresentation$Companion() {
    }

    public BrowserTaskPresentation$Companion(int i) {
    }

    public static final String normalizeState(String str) {
        Preconditions2.requireNonNull(str);
        // After the two MessagingHelpers2 steps, every space becomes an underscore, so "needs
        // user" comes out as "needs_user"; the literals compared against must therefore use
        // underscores.
        return MessagingHelpers2.toLowerRoot(MessagingHelpers2.trimToString(str)).replace(' ', '_');
    }

    public final KSerializer serializer() {
        return BrowserTaskPresentationSerializer.INSTANCE;
    }
}
