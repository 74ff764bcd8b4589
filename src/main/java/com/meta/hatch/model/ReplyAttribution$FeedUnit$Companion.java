package com.meta.hatch.model;

import common.ReplyAttributionFeedUnitSerializer;
import kotlinx.serialization.KSerializer;

public final class ReplyAttribution$FeedUnit$Companion {
    public ReplyAttribution$FeedUnit$Companion() {
    }

    /**
     * Returns the feed unit serializer, not the discriminated ReplyAttributionSerializer.
     */
    public final KSerializer serializer() {
        return ReplyAttributionFeedUnitSerializer.INSTANCE;
    }

    public ReplyAttribution$FeedUnit$Companion(int i) {
    }
}
