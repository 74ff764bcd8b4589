package com.meta.hatch.model;

import common.ReplyAttributionGoalSerializer;
import app.messaging.Serializer;

public final class ReplyAttribution$Goal$Companion {
    public ReplyAttribution$Goal$Companion() {
    }

    /**
     * Returns the goal serializer, not the discriminated ReplyAttributionSerializer.
     */
    public final Serializer serializer() {
        return ReplyAttributionGoalSerializer.INSTANCE;
    }

    public ReplyAttribution$Goal$Companion(int i) {
    }
}
