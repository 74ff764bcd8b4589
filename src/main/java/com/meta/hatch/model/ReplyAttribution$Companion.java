/*
 * Keeps one shared companion in INSTANCE. Its serializer() returns
 * ReplyAttributionSerializer.INSTANCE, the surrogate-based serializer for ReplyAttribution values.
 */
package com.meta.hatch.model;

import kotlinx.serialization.KSerializer;

public final class ReplyAttribution$Companion {
    public static final ReplyAttribution$Companion INSTANCE = new ReplyAttribution$Companion(0);

    public ReplyAttribution$Companion() {
    }

    public final KSerializer serializer() {
        return ReplyAttributionSerializer.INSTANCE;
    }

    public ReplyAttribution$Companion(int i) {
    }
}
