package com.meta.hatch.model;

import common.ReplyAttributionElementSerializer;
import app.messaging.Serializer;

public final class ReplyAttribution$Element$Companion {
    public ReplyAttribution$Element$Companion() {
    }

    /**
     * Returns the element serializer, not the discriminated ReplyAttributionSerializer.
     */
    public final Serializer serializer() {
        return ReplyAttributionElementSerializer.INSTANCE;
    }

    public ReplyAttribution$Element$Companion(int i) {
    }
}
