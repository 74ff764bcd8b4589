package com.meta.hatch.model;

import common.ReplyAttributionSurrogateSerializer;
import app.messaging.Serializer;

public final class ReplyAttributionSerializer$Surrogate$Companion {
    public ReplyAttributionSerializer$Surrogate$Companion() {
    }

    /**
     * Returns the surrogate serializer that ReplyAttributionSerializer delegates to in both
     * directions.
     */
    public final Serializer serializer() {
        return ReplyAttributionSurrogateSerializer.INSTANCE;
    }

    public ReplyAttributionSerializer$Surrogate$Companion(int i) {
    }
}
