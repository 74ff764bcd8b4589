package com.meta.hatch.model;

import common.ReplyAttributionPresentationSerializer;
import kotlinx.serialization.KSerializer;

public final class ReplyAttribution$Presentation$Companion {
    public ReplyAttribution$Presentation$Companion() {
    }

    /**
     * Returns the presentation serializer, not the discriminated ReplyAttributionSerializer.
     */
    public final KSerializer serializer() {
        return ReplyAttributionPresentationSerializer.INSTANCE;
    }

    public ReplyAttribution$Presentation$Companion(int i) {
    }
}
