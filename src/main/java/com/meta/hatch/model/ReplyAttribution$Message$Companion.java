package com.meta.hatch.model;

import common.ReplyAttributionMessageSerializer;
import app.messaging.Serializer;

public final class ReplyAttribution$Message$Companion {
    public ReplyAttribution$Message$Companion() {
    }

    /**
     * Returns the message serializer, not the discriminated ReplyAttributionSerializer.
     */
    public final Serializer serializer() {
        return ReplyAttributionMessageSerializer.INSTANCE;
    }

    public ReplyAttribution$Message$Companion(int i) {
    }
}
