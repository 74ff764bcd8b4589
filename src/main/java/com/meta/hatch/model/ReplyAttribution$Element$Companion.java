/*
 * Returns the ReplyAttributionElementSerializer singleton from serializer(); the int constructor
 * ignores its argument and builds the same empty companion.
 */
package com.meta.hatch.model;

import app.messaging.ReplyAttributionElementSerializer;
import kotlinx.serialization.KSerializer;

public final class ReplyAttribution$Element$Companion {
    public ReplyAttribution$Element$Companion() {
    }

    public final KSerializer serializer() {
        return ReplyAttributionElementSerializer.INSTANCE;
    }

    public ReplyAttribution$Element$Companion(int i) {
    }
}
