/*
 * Companion whose serializer() returns the single ProductReplyTargetJsonSerializer instance; the
 * int constructor does nothing beyond the no-argument one.
 */
package com.meta.hatch.ui.chat.protocol;

import app.messaging.ProductReplyTargetJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class ProductReplyTargetJson$Companion {
    public ProductReplyTargetJson$Companion() {
    }

    public ProductReplyTargetJson$Companion(int i) {
    }

    public final KSerializer serializer() {
        return ProductReplyTargetJsonSerializer.INSTANCE;
    }
}
