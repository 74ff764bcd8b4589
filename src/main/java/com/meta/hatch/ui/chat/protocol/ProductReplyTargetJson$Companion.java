package com.meta.hatch.ui.chat.protocol;

import app.messaging.ProductReplyTargetJsonSerializer;
import app.messaging.Serializer;

public final class ProductReplyTargetJson$Companion {
    public ProductReplyTargetJson$Companion() {
    }

    public ProductReplyTargetJson$Companion(int i) {
    }

    /**
     * Returns the shared serializer singleton, so every call yields the same instance.
     */
    public final Serializer serializer() {
        return ProductReplyTargetJsonSerializer.INSTANCE;
    }
}
