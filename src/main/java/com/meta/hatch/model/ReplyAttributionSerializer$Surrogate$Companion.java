/*
 * Returns ReplyAttributionSurrogateSerializer.INSTANCE, the serializer that
 * ReplyAttributionSerializer uses to read and write its surrogate form. The int constructor
 * ignores its argument.
 */
package com.meta.hatch.model;

import app.messaging.ReplyAttributionSurrogateSerializer;
import kotlinx.serialization.KSerializer;

public final class ReplyAttributionSerializer$Surrogate$Companion {
    public ReplyAttributionSerializer$Surrogate$Companion() {
    }

    public final KSerializer serializer() {
        return ReplyAttributionSurrogateSerializer.INSTANCE;
    }

    public ReplyAttributionSerializer$Surrogate$Companion(int i) {
    }
}
